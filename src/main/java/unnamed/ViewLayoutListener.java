/*
 * Adds to BaseLayoutListener a callback that takes a view, four edges, a rotation and an int
 * array.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutListener extends BaseLayoutListener {
    void layoutView(View v, int l, int t, int r, int b, int rotation, int[] rect);
}
