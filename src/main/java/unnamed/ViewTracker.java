package unnamed;

import android.view.View;

/** Tracks one parent view (binding 9 of ProviderSwitch). */
public final class ViewTracker {
    public final View parent;

    public ViewTracker(View parent) {
        this.parent = parent;
    }
}
