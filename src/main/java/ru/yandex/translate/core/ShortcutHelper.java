/*
 * Reports launcher shortcut use to the platform ShortcutManager, turning an integer mode into a
 * shortcut id. The class targets API 25, the level that introduced ShortcutManager.
 */
package ru.yandex.translate.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutManager;

import ru.yandex.common.utils.Log;

@TargetApi(25)
public class ShortcutHelper {

    private final ShortcutManager shortcutManager;

    public ShortcutHelper(Context appContext) {
        shortcutManager = appContext.getSystemService(ShortcutManager.class);
    }

    /**
     * Reports usage of a shortcut
     */
    public void reportUsage(int mode) {
        String id = null;
        // Modes 0 to 3 map to card_learn, voice, camera and clipboard; any other mode leaves the
        // id null.
        switch (mode) {
            case 3:
                id = "clipboard";
                break;
            case 2:
                id = "camera";
                break;
            case 1:
                id = "voice";
                break;
            case 0:
                id = "card_learn";
                break;
        }
        // An IllegalStateException from the manager is logged and swallowed, so it does not reach
        // the caller.
        try {
            shortcutManager.reportShortcutUsed(id);
        } catch (IllegalStateException e) {
            Log.exception(e);
        }
    }
}
