package unnamed;

import android.view.View;

/**
 * Passes both ints straight to StubView and adds nothing else.
 */
public final class PaddedViewHolder extends StubView {
    public PaddedViewHolder(View view, int i, int i2) {
        super(view, i, i2);
    }
}
