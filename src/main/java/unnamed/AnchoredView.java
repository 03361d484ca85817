package unnamed;

import android.view.View;

/**
 * Passes the view, width and anchor to StubView and adds no behaviour.
 */
public class AnchoredView extends StubView {
    public AnchoredView(View view, int width, int anchor) {
        super(view, width, anchor);
    }
}
