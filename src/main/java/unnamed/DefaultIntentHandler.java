package unnamed;

import android.content.Intent;

/**
 * The fifth of ActivityEventRouter's intent handlers, between the translation-link and the
 * widget-link DeepLinkHandler. It holds nothing (built with no arguments), so it cannot act on the
 * activity; it takes no intent and leaves each one to the handlers after it.
 * GUESS: its own body is not in the tree; declining keeps the widget links reaching their handler.
 */
public final class DefaultIntentHandler implements IntentHandler {
    @Override
    public boolean handle(Intent intent) {
        return false;
    }
}
