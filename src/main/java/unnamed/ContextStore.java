package unnamed;

import android.content.Context;

/**
 * A store over the app context (binding 25 of the one-input switch).
 */
public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
