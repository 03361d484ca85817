package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Something in a pager page that reacts to a tap or a long tap.
 */
public interface TapTarget {
    void onTap();

    /**
     * bounds are the target's bounds within view.
     */
    void onLongTap(Rect bounds, View view);
}
