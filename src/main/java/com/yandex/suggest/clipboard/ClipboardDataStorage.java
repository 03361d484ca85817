package com.yandex.suggest.clipboard;

import android.content.SharedPreferences;

/**
 * Where the clipboard suggest keeps its state: the preferences (none until some are attached) and
 * the lock that guards reads and writes of them.
 */
public class ClipboardDataStorage {
    public final Object lock = new Object();
    public SharedPreferences preferences;

    public ClipboardDataStorage() {
    }
}
