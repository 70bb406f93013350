/*
 * Shows a bottom sheet for starting a session in one classroom. The user picks a duration from a
 * popup menu, and the start button hands the classroom and that duration in milliseconds to the
 * OnStartListener, then closes the sheet. The duration button's label comes from a string array
 * whose indexes follow the menu items in order. Instances come from getInstance, and the sheet
 * always opens fully expanded.
 */
package com.evtario.mvvn.ui.teacher.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evtario.R;
import com.evtario.mvvn.model.Classroom;
import com.evtario.mvvn.ui.view.CustomTypefaceSpan;

public class BottomDialogFragment extends BottomSheetDialogFragment {
  private Classroom classroom;
  /**
   * Set only through the private constructor and not saved in arguments, so an instance the
   * framework rebuilds has none.
   */
  private  final OnStartListener onStartListener;
  private Button spinner;
  /**
   * Loaded in onCreateView; onViewCreated and showMenu read indexes 0 through 9, so the array
   * needs at least ten entries.
   */
  String[] stringArray;

  private BottomDialogFragment(Classroom classroom, final OnStartListener onStartListener) {
    this.classroom = classroom;
    this.onStartListener = onStartListener;
  }

  /**
   * The framework's constructor, for a sheet it restores. That sheet has no listener to start a
   * session with, so it closes at once.
   */
  public BottomDialogFragment() {
    this(null, null);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a listener the start button would have nothing to call, so the sheet closes before
    // showing.
    if (onStartListener == null) {
      dismiss();
    }
  }

  public static BottomDialogFragment getInstance(Classroom classroom, final OnStartListener onStartListener) {
    return new BottomDialogFragment(classroom, onStartListener);
  }

  /**
   * In milliseconds: 3000000 is 50 × 60000, matching the label at index 4 that onViewCreated sets
   * first.
   */
  private int sessionTime = 3000000;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Read before the view exists so onViewCreated can build the first label from it.
    stringArray = getResources().getStringArray(R.array.session_times);
    return inflater.inflate(R.layout.fragment_start_session, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    spinner = view.findViewById(R.id.spinner);
    Button btnStart = view.findViewById(R.id.btn_start_session);
    // Index 4 must stay paired with the initial sessionTime, or the label and the duration passed
    // to onStart disagree.
    spinner.setText(getSpinnerText(stringArray[4]));
    spinner.setOnClickListener(v -> showMenu(spinner));
    btnStart.setOnClickListener(v -> {
      onStartListener.onStart(classroom, sessionTime);
      dismiss();
    });
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    // The sheet's container exists only once the dialog is shown, so its behavior is set in the
    // show listener.
    dialog.setOnShowListener(dialogInterface -> {
      BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
      FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
      if (bottomSheet == null)
        return;
      BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
      // With the collapsed state skipped, a downward drag hides the sheet instead of stopping at
      // the peek height, and STATE_EXPANDED opens it at full height.
      behavior.setSkipCollapsed(true);
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    });
    return dialog;
  }

  private Spannable getSpinnerText(String minutes) {
    String text = getString(R.string.class_duration, minutes);
    Spannable spannable = new SpannableStringBuilder(text);
    // The split puts everything before the minutes text and the one character before it in bold,
    // and the rest in book. For a 20-character text with minutes "50", minLength is 20 − 2 − 1 =
    // 17, so characters 0–16 are bold and 17–19 book. This holds only when the formatted string
    // ends with the minutes text.
    int minLength = text.length() - minutes.length() - 1;
    spannable.setSpan(
        new CustomTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.renner_bold)), 0,
        minLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannable.setSpan(
        new CustomTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.renner_book)),
        minLength, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }

  public void showMenu(View v) {
    // The popup takes its look from this theme instead of the sheet's context.
    ContextThemeWrapper ctw = new ContextThemeWrapper(requireContext(), R.style.AppTheme_Basic_Alert);
    PopupMenu popup = new PopupMenu(ctw, v);
    popup.getMenuInflater().inflate(R.menu.custom_menu, popup.getMenu());
    popup.setOnMenuItemClickListener(item -> {
      // Each case sets the label from the array position of its item, in menu order m05 to m180,
      // and sessionTime to minutes × 60000. For example, m90 gives 90 × 60000 = 5400000.
      switch (item.getItemId()) {
        case R.id.m05:
          spinner.setText(getSpinnerText(stringArray[0]));
          sessionTime = 300000;
          break;
        case R.id.m30:
          spinner.setText(getSpinnerText(stringArray[1]));
          sessionTime = 1800000;
          break;
        case R.id.m40:
          spinner.setText(getSpinnerText(stringArray[2]));
          sessionTime = 2400000;
          break;
        case R.id.m45:
          spinner.setText(getSpinnerText(stringArray[3]));
          sessionTime = 2700000;
          break;
        case R.id.m50:
          spinner.setText(getSpinnerText(stringArray[4]));
          sessionTime = 3000000;
          break;
        case R.id.m55:
          spinner.setText(getSpinnerText(stringArray[5]));
          sessionTime = 3300000;
          break;
        case R.id.m60:
          spinner.setText(getSpinnerText(stringArray[6]));
          sessionTime = 3600000;
          break;
        case R.id.m90:
          spinner.setText(getSpinnerText(stringArray[7]));
          sessionTime = 5400000;
          break;
        case R.id.m120:
          spinner.setText(getSpinnerText(stringArray[8]));
          sessionTime = 7200000;
          break;
        case R.id.m180:
          spinner.setText(getSpinnerText(stringArray[9]));
          sessionTime = 10800000;
          break;
        default:
          // Any other id is reported unhandled and leaves both the label and sessionTime as they
          // were.
          return false;
      }
      return true;
    });

    popup.show();
  }

  public interface OnStartListener {
    /**
     * duration is in milliseconds; it arrives as the int sessionTime widened to long.
     */
    void onStart(Classroom classroom, long duration);
  }
}
