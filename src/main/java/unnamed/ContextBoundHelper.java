package unnamed;

import android.content.Context;

/** An object bound to one context (binding 11 of TypedProvider). */
public final class ContextBoundHelper {
    public final Context context;

    public ContextBoundHelper(Context context) {
        this.context = context;
    }
}
