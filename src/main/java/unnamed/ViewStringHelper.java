package unnamed;

import android.content.Context;

/**
 * Reads strings through a view's context (binding 1 of the one-input switch).
 */
public final class ViewStringHelper {
    public final Context context;

    public ViewStringHelper(Context context) {
        this.context = context;
    }
}
