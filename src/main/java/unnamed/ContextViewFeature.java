package unnamed;

import android.content.Context;

/**
 * The view feature of the regular layout, over the view's context (binding 6 of the one-input switch).
 */
public final class ContextViewFeature {
    public final Context context;

    public ContextViewFeature(Context context) {
        this.context = context;
    }
}
