/*
 * Connects a StudentsFragment to the views of its inflated layout. The constructor looks up each
 * required view by id and assigns it to the fragment's fields. It also attaches click listeners
 * and a search text watcher that forward to the fragment's handler methods, and reads a spacing
 * dimension. Views that are bound only for their listeners are kept in this object's own fields so
 * unbind can detach the listeners later. After unbind, every fragment field this class set, except
 * spacingInPixels, is null; a second call throws IllegalStateException.
 */
package com.evtario.mvvn.ui.teacher.students;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evtario.R;

public class StudentsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind clears it and treats null as a sign that it already ran.
     */
    private StudentsFragment target;

    /**
     * Each of the following View fields keeps a view only so unbind can remove the listener
     * attached to it. They are separate from the fragment's own fields, even where both point at
     * the same view.
     */
    private View showHideButtonView;

    private View searchEditView;

    /**
     * Kept so unbind can remove exactly this watcher from the search field and leave any others in
     * place.
     */
    private TextWatcher searchEditTextWatcher;

    private View btnMessageView;

    private View sortByStatusBtnView;

    private View sortByNameBtnView;

    private View broadcastBtnView;

    private View btnPresenterView;

    private View btnBlockUrlView;

    private View ibSelectAllView;

    private View ibUnselectAllView;

    private View btnGoView;

    private View btnLockView;

    private View btnUnlockView;

    private View btnReturnAccessView;

    /**
     * Called with the fragment's root view. If an id is missing or a view has the wrong type,
     * Utils throws with the description string naming the field or method, so the layout and the
     * fragment must agree on every id below.
     */
    public StudentsFragment_ViewBinding(StudentsFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.expandable = Utils.findRequiredViewAsType(source, R.id.expandable, "field 'expandable'", RelativeLayout.class);
        View view;
        // One lookup serves both the field and the click handler. The description names both, so a
        // failure identifies every binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.btn_show_hide, "field 'showHideButton' and method 'onShowHideButtonClicked'");
        target.showHideButton = Utils.castView(view, R.id.btn_show_hide, "field 'showHideButton'", ImageButton.class);
        showHideButtonView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread, so a rapid double tap reaches onShowHideButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowHideButtonClicked();
            }
        });
        target.periodSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_period, "field 'periodSeekBar'", SeekBar.class);
        target.intervalText = Utils.findRequiredViewAsType(source, R.id.txt_interval, "field 'intervalText'", TextView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.et_search, "field 'searchEdit' and method 'onSearchTextChanged'");
        target.searchEdit = Utils.castView(view2, R.id.et_search, "field 'searchEdit'", EditText.class);
        searchEditView = view2;
        // Only onTextChanged forwards anything, and it passes the whole current text. The fragment
        // therefore sees every edit, including clearing the field, which passes an empty sequence.
        searchEditTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onSearchTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView)view2).addTextChangedListener(searchEditTextWatcher);
        target.onlineCountTxt = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'onlineCountTxt'", TextView.class);
        target.offlineCountTxt = Utils.findRequiredViewAsType(source, R.id.tv_offline_count, "field 'offlineCountTxt'", TextView.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onMessageButtonClicked'");
        target.btnMessage = Utils.castView(view3, R.id.btn_message, "field 'btnMessage'", Button.class);
        btnMessageView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMessageButtonClicked();
            }
        });
        target.urlEdit = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'urlEdit'", EditText.class);
        View view4;
        view4 = Utils.findRequiredView(source, R.id.btn_sort_by_status, "field 'sortByStatusBtn' and method 'onSortByStatusClicked'");
        target.sortByStatusBtn = Utils.castView(view4, R.id.btn_sort_by_status, "field 'sortByStatusBtn'", Button.class);
        sortByStatusBtnView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortByStatusClicked();
            }
        });
        View view5;
        view5 = Utils.findRequiredView(source, R.id.btn_sort_by_name, "field 'sortByNameBtn' and method 'onSortByNameClicked'");
        target.sortByNameBtn = Utils.castView(view5, R.id.btn_sort_by_name, "field 'sortByNameBtn'", Button.class);
        sortByNameBtnView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortByNameClicked();
            }
        });
        View view6;
        view6 = Utils.findRequiredView(source, R.id.btn_broadcast, "field 'broadcastBtn' and method 'onBroadcastClicked'");
        target.broadcastBtn = Utils.castView(view6, R.id.btn_broadcast, "field 'broadcastBtn'", MaterialButton.class);
        broadcastBtnView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBroadcastClicked();
            }
        });
        target.monitoring = Utils.findRequiredViewAsType(source, R.id.monitoring_switch, "field 'monitoring'", SwitchMaterial.class);
        View view7;
        // This button has no fragment field and is bound only to forward clicks to
        // onPresenterButtonClicked. The same holds for the buttons bound after it.
        view7 = Utils.findRequiredView(source, R.id.btn_presenter, "method 'onPresenterButtonClicked'");
        btnPresenterView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPresenterButtonClicked();
            }
        });
        View view8;
        view8 = Utils.findRequiredView(source, R.id.btn_block_url, "method 'onBlockUrlButtonClicked'");
        btnBlockUrlView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBlockUrlButtonClicked();
            }
        });
        View view9;
        view9 = Utils.findRequiredView(source, R.id.ib_select_all, "method 'onSelectAllClicked'");
        ibSelectAllView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectAllClicked();
            }
        });
        View view10;
        view10 = Utils.findRequiredView(source, R.id.ib_unselect_all, "method 'onUnselectAllClicked'");
        ibUnselectAllView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUnselectAllClicked();
            }
        });
        View view11;
        view11 = Utils.findRequiredView(source, R.id.btn_go, "method 'onGoButtonClicked'");
        btnGoView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoButtonClicked();
            }
        });
        View view12;
        view12 = Utils.findRequiredView(source, R.id.btn_lock, "method 'onLockButtonClicked'");
        btnLockView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLockButtonClicked();
            }
        });
        View view13;
        view13 = Utils.findRequiredView(source, R.id.btn_unlock, "method 'onUnlockButtonClicked'");
        btnUnlockView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUnlockButtonClicked();
            }
        });
        View view14;
        view14 = Utils.findRequiredView(source, R.id.btn_return_access, "method 'onReturnAccessButtonClicked'");
        btnReturnAccessView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReturnAccessButtonClicked();
            }
        });

        // The spacing is resolved through the source view's context. getDimensionPixelSize rounds
        // the dimension to whole pixels; for example, 8dp at density 2.0 gives 16.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.spacingInPixels = res.getDimensionPixelSize(R.dimen.spacing);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and nulls the field before anything else. A repeated call
        // then finds null and throws instead of touching already-cleared views.
        StudentsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields drops its references to this view hierarchy, because
        // a fragment can outlive its view.
        target.recycler = null;
        target.expandable = null;
        target.showHideButton = null;
        target.periodSeekBar = null;
        target.intervalText = null;
        target.searchEdit = null;
        target.onlineCountTxt = null;
        target.offlineCountTxt = null;
        target.btnMessage = null;
        target.urlEdit = null;
        target.sortByStatusBtn = null;
        target.sortByNameBtn = null;
        target.broadcastBtn = null;
        target.monitoring = null;
        // The anonymous listeners capture the target, so removing them stops clicks from reaching
        // the fragment after unbind. The same applies to each listener cleared below.
        showHideButtonView.setOnClickListener(null);
        showHideButtonView = null;
        ((TextView) searchEditView).removeTextChangedListener(searchEditTextWatcher);
        // The watcher was detached from the search field just before this, so clearing the
        // reference only drops this binding's hold on it.
        searchEditTextWatcher = null;
        searchEditView = null;
        btnMessageView.setOnClickListener(null);
        btnMessageView = null;
        sortByStatusBtnView.setOnClickListener(null);
        sortByStatusBtnView = null;
        sortByNameBtnView.setOnClickListener(null);
        sortByNameBtnView = null;
        broadcastBtnView.setOnClickListener(null);
        broadcastBtnView = null;
        btnPresenterView.setOnClickListener(null);
        btnPresenterView = null;
        btnBlockUrlView.setOnClickListener(null);
        btnBlockUrlView = null;
        ibSelectAllView.setOnClickListener(null);
        ibSelectAllView = null;
        ibUnselectAllView.setOnClickListener(null);
        ibUnselectAllView = null;
        btnGoView.setOnClickListener(null);
        btnGoView = null;
        btnLockView.setOnClickListener(null);
        btnLockView = null;
        btnUnlockView.setOnClickListener(null);
        btnUnlockView = null;
        btnReturnAccessView.setOnClickListener(null);
        btnReturnAccessView = null;
    }
}
