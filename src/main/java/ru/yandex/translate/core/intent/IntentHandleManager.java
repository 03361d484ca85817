/*
 * Runs intents through a list of handlers in the order they were added. The first handler that
 * returns true ends the loop. A null intent or null action returns false before any handler is
 * asked, and so does an empty list.
 */
package ru.yandex.translate.core.intent;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

final class IntentHandleManager implements IIntentHandleManager {
    private final List<IIntentHandleManager> handlers;

    IntentHandleManager() {
        this.handlers = new ArrayList<>();
    }

    void addHandler(IIntentHandleManager handler) {
        this.handlers.add(handler);
    }

    @Override
    public boolean handleIntent(Intent intent) {
        boolean handled = false;
        if (intent == null) return false;

        String action = intent.getAction();
        if (action == null) return false;

        // The first handler that accepts the intent stops the chain
        for (IIntentHandleManager handler : this.handlers) {
            // The assignment stores each handler's answer in handled, so false comes back only
            // when every handler declined.
            if (handled = handler.handleIntent(intent)) break;
        }

        return handled;
    }
}
