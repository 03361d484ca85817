package unnamed;

import android.view.View;

/**
 * Adds no behavior and passes the view and both ints to StubView.
 */
public final class ViewHolderWrapper extends StubView {
    public ViewHolderWrapper(View view, int i, int i2) {
        super(view, i, i2);
    }
}
