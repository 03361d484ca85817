package unnamed;

import android.view.View;

/**
 * Passes the view, width and anchor to AnchorBase and adds no behaviour.
 */
public final class AnchoredView extends AnchorBase {
    public AnchoredView(View view, int width, int anchor) {
        super(view, width, anchor);
    }
}
