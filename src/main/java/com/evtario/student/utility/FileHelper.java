/*
 * Loads the student Configuration from settings.json in the app's files directory with Gson. It
 * falls back to a fresh default Configuration when the file is absent, empty or unreadable.
 */
package com.evtario.student.utility;

import android.content.Context;

import com.google.gson.Gson;
import com.evtario.student.Configuration;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

public final class FileHelper {

    public static final String SETTINGS_FILE = "settings.json";

    private FileHelper() {
    }

    /**
     * Reads the settings file in the app's files folder; without one, or with one that can't be
     * read, gives the defaults.
     */
    public static Configuration loadCurrentSettings(Context context) {
        File file = new File(context.getFilesDir(), SETTINGS_FILE);
        if (!file.exists()) {
            return new Configuration();
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Configuration configuration = new Gson().fromJson(reader, Configuration.class);
            // Gson gives null for an empty file, so a zero-byte settings file also yields
            // defaults.
            return configuration != null ? configuration : new Configuration();
        } catch (IOException | RuntimeException e) {
            Timber.e(e);
            return new Configuration();
        }
    }
}
