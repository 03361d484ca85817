package unnamed;

import android.content.Intent;

/** Handles the intents the host activity receives in onNewIntent, for the screen it is given to. */
public interface NewIntentDelegate {
    void onNewIntent(Intent intent);
}
