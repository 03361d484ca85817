/*
 * Passes an incoming intent's action to its listener and returns the listener's answer, so the
 * listener alone decides whether the intent is consumed. A null intent or action is declined
 * without calling the listener.
 */
package ru.yandex.translate.core.intent;

import android.content.Intent;

public class NotificationIntentHandler implements IIntentHandleManager {
    private final NotificationIntentHandler$INotificationIntentListener listener;

    public NotificationIntentHandler(NotificationIntentHandler$INotificationIntentListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleIntent(Intent intent) {
        if (intent == null) return false;
        return dispatchAction(intent.getAction());
    }

    private boolean dispatchAction(String action) {
        if (action == null) return false;
        return listener.onNotificationAction(action);
    }
}
