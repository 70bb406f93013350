/*
 * Reads the kiosk-mode flag from the private student_prefs preferences; it is false when never
 * set.
 */
package com.evtario.student.utility;

import android.content.Context;

public final class PrefUtils {

    public static final String PREFS_NAME = "student_prefs";
    /**
     * Tests write this key directly, so renaming it changes what they toggle.
     */
    public static final String KEY_KIOSK_MODE = "kiosk_mode";

    private PrefUtils() {
    }

    public static boolean isKioskModeActive(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_KIOSK_MODE, false);
    }
}
