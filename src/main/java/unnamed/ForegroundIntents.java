package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

/**
 * Intents for the foreground work service.
 */
public final class ForegroundIntents {
    private ForegroundIntents() {
    }

    /** The intent that tells the foreground service to stop. */
    public static Intent createStopIntent(Context context) {
        return SystemForegroundDispatcher.createStopForegroundIntent(context);
    }
}
