package unnamed;

import android.content.Context;

/**
 * Reads resources through a view's context (binding 0 of the one-input switch).
 */
public final class ViewResourceHelper {
    public final Context context;

    public ViewResourceHelper(Context context) {
        this.context = context;
    }
}
