package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Static helpers shared across screens. Only the activity launch is here so far.
 */
public final class ServiceLocator3 {
    private ServiceLocator3() {
    }

    /**
     * Starts the intent from the given context; callers outside an activity add
     * FLAG_ACTIVITY_NEW_TASK themselves.
     */
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
