package unnamed;

import android.content.Context;

/** An object bound to one context (binding 23 of TypedProvider). */
public final class ContextBoundManager {
    public final Context context;

    public ContextBoundManager(Context context) {
        this.context = context;
    }
}
