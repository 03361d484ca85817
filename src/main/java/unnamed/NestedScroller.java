/*
 * Interface for dispatching a scroll with consume arrays; the spacing defaults to zero.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public interface NestedScroller {

    public default float getSpacing() {
        return 0.0f;
    }

    void dispatchScroll(int fling, MeasureScope w, int[] consume, int[] l);
}
