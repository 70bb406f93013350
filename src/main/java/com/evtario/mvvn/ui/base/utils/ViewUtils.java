package com.evtario.mvvn.ui.base.utils;

import android.content.Context;
import android.util.TypedValue;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
