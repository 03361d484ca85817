package ru.yandex.searchlib.util;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public final class PrefsHacks {

    private PrefsHacks() {
    }

    /**
     * Empties the named preferences file and deletes it from the application's shared_prefs folder.
     */
    public static void clearPreferences(@NonNull Context context, @NonNull String name) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        final File file = new File(new File(context.getApplicationInfo().dataDir, "shared_prefs"), name + ".xml");
        if (file.exists()) {
            file.delete();
        }
    }
}
