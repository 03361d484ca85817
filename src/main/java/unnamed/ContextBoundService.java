package unnamed;

import android.content.Context;

/** An object bound to one context (binding 19 of TypedProvider). */
public final class ContextBoundService {
    public final Context context;

    public ContextBoundService(Context context) {
        this.context = context;
    }
}
