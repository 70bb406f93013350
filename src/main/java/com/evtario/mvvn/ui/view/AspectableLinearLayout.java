/*
 * A clickable LinearLayout that holds a checked flag and paints its background with COLOR_CHECKED
 * or COLOR_UNCHECKED to match. It mirrors the flag into the view's selected state. The flag
 * changes only through setChecked, which notifies the single listener on each real change.
 */
package com.evtario.mvvn.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A toggle tile: it shows whether it is checked and tells its listener of every change, checks
 * and unchecks alike.
 */
public class AspectableLinearLayout extends LinearLayout {

    private static final int COLOR_CHECKED = 0xFF90CAF9;
    private static final int COLOR_UNCHECKED = 0xFFE0E0E0;

    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public AspectableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setBackgroundColor(COLOR_UNCHECKED);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the current value again does nothing and fires no callback, so a listener that
        // calls setChecked back with the same value cannot loop.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        setBackgroundColor(checked ? COLOR_CHECKED : COLOR_UNCHECKED);
        // Selected state lets state-list drawables in this view and its children follow the check.
        setSelected(checked);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, Boolean checked);
    }
}
