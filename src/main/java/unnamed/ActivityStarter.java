package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ActivityStarter {
    private ActivityStarter() {
    }

    /** Starts the activity the intent names from the context. */
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
