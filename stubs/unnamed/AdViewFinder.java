// Stand-in for the ads SDK's view finder of a bound native ad: finds the ad's asset views in its root by the asset name the views are tagged with.
package unnamed;

import android.view.View;

public final class AdViewFinder {
    public final View root;

    public AdViewFinder(View root) {
        this.root = root;
    }

    /** The view tagged with the asset name ("feedback", "media", ...), or null. */
    public View findView(String name) {
        return root.findViewWithTag(name);
    }
}
