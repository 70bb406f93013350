/*
 * Shows a list of students in a RecyclerView, one row per Student, with name, avatar, online
 * state, a device stripe, a selection checkbox and a screen image decoded from Base64. The adapter
 * owns the data list, and setItems diffs each new list against it. Selection is stored on the
 * Student objects themselves: each row's checkbox, selectAll and unselectAll write it, and
 * getSelectedIds reads it back. Row button clicks are turned into user IDs and passed to a single
 * OnItemClickListener, which may be null.
 */
package com.evtario.mvvn.ui.teacher.students.adapter;

import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evtario.R;
import com.evtario.mvvn.model.Student;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class StudentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only mutated in place by setItems and clearAllData, never reassigned, so getData hands out
     * this same list.
     */
    private List<Student> data = new ArrayList<>();
    private StudentsDiffUtilCallback diffCallback;
    private OnItemClickListener onItemClickListener;

    public StudentsAdapter() {
        // Stable IDs come from getItemId, which parses each student's user ID.
        setHasStableIds(true);
        diffCallback = new StudentsDiffUtilCallback();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindView(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setItems(List<Student> items) {
        // calculateDiff runs before data is cleared, so the callback is handed data while it still
        // holds the old rows. The new items are copied in afterwards, and only then are the
        // computed changes dispatched.
        diffCallback.setItems(data, items);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        data.clear();
        data.addAll(items);
        diffResult.dispatchUpdatesTo(this);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<Student> getData() {
        return data;
    }

    /**
     * Reads the flags that row checkboxes, selectAll and unselectAll write onto each Student; an
     * empty result means nothing is selected.
     */
    public List<String> getSelectedIds() {
        final List<String> result = new ArrayList<>();
        for (final Student item : data) {
            if (item.isSelected()) {
                result.add(item.getUserId());
            }
        }
        return result;
    }

    public List<String> getAllIds() {
        final List<String> result = new ArrayList<>();
        for (final Student item : data) {
            result.add(item.getUserId());
        }
        return result;
    }

    @Override
    public long getItemId(int position) {
        // The user ID is parsed as a decimal integer, so every ID must be numeric: "1042" yields
        // the stable ID 1042. The position fallback applies only if the list holds a null entry.
        final Student item = data.get(position);
        if (item != null) {
            return new BigInteger(item.getUserId()).longValue();
        } else {
            return position;
        }
    }

    public void selectAll() {
        for (final Student item : data) {
            item.setSelected(true);
        }
        // Full refresh because every row's checkbox may change.
        notifyDataSetChanged();
    }

    public void unselectAll() {
        for (final Student item : data) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void clearAllData() {
        data.clear();
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView nameText;

        @BindView(R.id.img_avatar)
        ImageView avatar;

        @BindView(R.id.screen)
        ImageView screen;

        @BindView(R.id.iv_status_dot)
        ImageView statusDot;

        @BindView(R.id.txt_status)
        TextView statusText;

        @BindView(R.id.status_line)
        View statusLine;

        @BindView(R.id.cb_select)
        CheckBox selectedChb;

        @BindView(R.id.tv_error)
        TextView errorText;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fields marked with BindView are filled here by the matching binding class, which
            // also wires up the OnClick methods.
            ButterKnife.bind(this, itemView);
        }

        public void bindView(Student item) {
            nameText.setText(item.getFullName());
            statusDot.setImageResource(item.isOnline() ? R.drawable.ic_green_circle : R.drawable.ic_red_circle);
            statusText.setText(item.isOnline() ? R.string.online : R.string.offline);
            // The listener is replaced first, since a recycled holder's old one belongs to another
            // student.
            selectedChb.setOnCheckedChangeListener((buttonView, isChecked) -> item.setSelected(isChecked));
            // Because the new listener is already set, any change this causes writes the Student's
            // own value back to it, which leaves it unchanged.
            selectedChb.setChecked(item.isSelected());
            // Three cases: online and valid shows the decoded screen image, online but not valid
            // clears the image and shows the license error, and offline clears both.
            if (item.isOnline() && item.isValid()) {
                errorText.setText(null);
                byte[] imageByte = null;
                if (item.getImage() != null) {
                    // Drops everything up to the first comma, so "data:image/png;base64,AAAA"
                    // becomes "AAAA"; with no comma, indexOf gives -1, the substring starts at 0
                    // and the whole string is kept.
                    String encodedImage = item.getImage().substring(item.getImage().indexOf(",") + 1);
                    imageByte = Base64.decode(encodedImage, Base64.DEFAULT);
                }
                // When the student has no image, imageByte stays null and that null is what Glide
                // is asked to load.
                Glide.with(screen.getContext()).load(imageByte).into(screen);
            } else if (item.isOnline()) {
                screen.setImageDrawable(null);
                errorText.setText(R.string.error_no_enough_license);
            } else {
                screen.setImageDrawable(null);
                errorText.setText(null);
            }
            // The user ID names the screen image's shared transition, and onImageClicked passes
            // this same view on to the listener.
            ViewCompat.setTransitionName(screen, item.getUserId());
            Glide.with(avatar.getContext())
                    .load(item.getPhotoUrl())
                    .placeholder(R.drawable.img_user_placeholder)
                    .circleCrop().into(avatar);
            // The stripe colour follows the device type, with its own colour when no device is
            // known. Any unlisted type falls to default and gets the CHROMEBOOK colour.
            if (item.getDevice() == null) {
                statusLine.setBackgroundColor(Color.parseColor("#ababab"));
            } else {
                switch (item.getDevice()) {
                    case IOS:
                        statusLine.setBackgroundColor(Color.parseColor("#f8bd47"));
                        break;
                    case ANDROID:
                        statusLine.setBackgroundColor(Color.parseColor("#6dd400"));
                        break;
                    case CHROMEBOOK:
                        statusLine.setBackgroundColor(Color.parseColor("#32c5ff"));
                        break;
                    default:
                        statusLine.setBackgroundColor(Color.parseColor("#32c5ff"));
                }
            }
        }

        @OnClick(R.id.ibtn_lock)
        public void onLockClicked() {
            // NO_POSITION means the row is being removed or the data changed since layout, so the
            // click is ignored instead of indexing data with -1. The student is read from data at
            // the current position, not taken from the one passed to bindView.
            if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onLockClicked(data.get(getAdapterPosition()).getUserId());
            }
        }

        @OnClick(R.id.ibtn_user)
        public void onUserClicked() {
            if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onUserClicked(data.get(getAdapterPosition()).getUserId());
            }
        }

        @OnClick(R.id.ibtn_share)
        public void onShareClicked() {
            if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onShareClicked(data.get(getAdapterPosition()).getUserId());
            }
        }

        @OnClick(R.id.screen)
        public void onImageClicked() {
            if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // Passes the position and the whole Student along, plus the screen view whose
                // transition name was set in bindView.
                onItemClickListener.onImageClicked(getAdapterPosition(), data.get(getAdapterPosition()), screen);
            }
        }
    }


    /**
     * Each ID callback receives the user ID of the row whose button was clicked.
     */
    public interface OnItemClickListener {
        void onUserClicked(String userId);

        void onLockClicked(String userId);

        void onShareClicked(String userId);

        void onImageClicked(int position, Student item, ImageView view);
    }
}
