package unnamed;

import android.view.View;

/**
 * An AnchoredView built from a view and two fixed resource values; subclasses add nothing to it.
 */
public abstract class SizedViewBase extends AnchoredView {
    public SizedViewBase(View view, int width, int height) {
        super(view, width, height);
    }
}
