// Stand-in for a virtual child of a DivKit items view (see ItemsView): its bounds inside the view's padding and its accessibility info.
package unnamed;

import android.graphics.RectF;

public class VirtualItem {
    public final RectF bounds;
    public final ItemAccessibility accessibility;

    public VirtualItem(RectF bounds, ItemAccessibility accessibility) {
        this.bounds = bounds;
        this.accessibility = accessibility;
    }
}
