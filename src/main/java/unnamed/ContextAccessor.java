package unnamed;

import android.content.Context;

/**
 * Gives access to the app context (binding 20 of the one-input switch).
 */
public final class ContextAccessor {
    public final Context context;

    public ContextAccessor(Context context) {
        this.context = context;
    }
}
