/*
 * AnchoredView that also implements AnchorTarget, passing the view and two ints straight to the
 * parent constructor.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper extends AnchoredView implements AnchorTarget {
    public ViewWrapper(View view, int i, int i2) {
        super(view, i, i2);
    }
}
