package unnamed;

import android.view.View;

/**
 * Adds no behavior and passes the view and both ints to PositionedViewHolder.
 */
public final class ViewHolderWrapper extends PositionedViewHolder {
    public ViewHolderWrapper(View view, int i, int i2) {
        super(view, i, i2);
    }
}
