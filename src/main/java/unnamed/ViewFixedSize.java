/*
 * SizedViewBase for a view with a fixed width and height.
 */
package unnamed;

import android.view.View;

public final class ViewFixedSize extends SizedViewBase {

    public ViewFixedSize(View view, int width, int height) {
        super(view, width, height);
    }
}
