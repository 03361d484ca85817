package unnamed;

import android.content.Intent;

/**
 * Handles an incoming intent. Returns true when it took the intent, so later handlers skip it.
 */
public interface IntentHandler {
    boolean handle(Intent intent);
}
