/*
 * Maps four shortcut action strings to the integer codes 0 to 3 and reports the code to its
 * listener, consuming the intent. Any other action, or a null intent or action, returns false so
 * the next handler can try.
 */
package ru.yandex.translate.core.intent;

import android.content.Intent;

public class ShortcutIntentHandler implements IIntentHandleManager {
    private final ShortcutIntentHandler$IShortcutIntentListener listener;

    ShortcutIntentHandler(ShortcutIntentHandler$IShortcutIntentListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleIntent(Intent intent) {
        if (intent == null) return false;
        String action = intent.getAction();
        return action != null && handleShortcutAction(action);
    }

    /**
     * Each match notifies the listener before returning true, and the listener cannot refuse; for
     * example START_CAMERA yields code 2. The codes follow this order, so listeners that switch on
     * them depend on it.
     */
    private boolean handleShortcutAction(String action) {
        if ("ru.yandex.translate.CARD_LEARN".equals(action)) {
            listener.onShortcutSelected(0);
            return true;
        } else if ("ru.yandex.translate.START_VOICE".equals(action)) {
            listener.onShortcutSelected(1);
            return true;
        } else if ("ru.yandex.translate.START_CAMERA".equals(action)) {
            listener.onShortcutSelected(2);
            return true;
        } else if ("ru.yandex.translate.TR_CLIPBOARD".equals(action)) {
            listener.onShortcutSelected(3);
            return true;
        }
        return false;
    }
}
