/*
 * SizedViewBase for a view and its size that is also a SizedViewMarker.
 */
package unnamed;

import android.view.View;

public final class ViewFixedSizeMarked extends SizedViewBase implements SizedViewMarker {

    public ViewFixedSizeMarked(View view, int width, int height) {
        super(view, width, height);
    }
}
