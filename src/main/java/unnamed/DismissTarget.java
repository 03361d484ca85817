package unnamed;

import android.view.View;

/**
 * Something shown over an anchor view that can be dismissed: by a back gesture, or by a touch that
 * starts over the anchor.
 */
public abstract class DismissTarget {
    public View anchor;

    public abstract void dismiss();
}
