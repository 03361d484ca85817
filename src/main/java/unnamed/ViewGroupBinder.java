package unnamed;

import android.view.View;

/**
 * Binds a view group provider to its view (binding 16 of the two-input switch).
 */
public final class ViewGroupBinder {
    public final ViewGroupProvider provider;
    public final View view;

    public ViewGroupBinder(ViewGroupProvider provider, View view) {
        this.provider = provider;
        this.view = view;
    }
}
