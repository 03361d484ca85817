package unnamed;

import android.content.Context;

/** An object bound to one context (binding 26 of TypedProvider). */
public final class ContextBoundStore {
    public final Context context;

    public ContextBoundStore(Context context) {
        this.context = context;
    }
}
