package unnamed.acu;

import unnamed.ChainStepElement;

/** Named only by AppComposeUtils.DrawActionBar, which nothing calls: a widget modifier step giving a size. */
public final class SizeStep extends ChainStepElement {
    public final SizeValue size;

    public SizeStep(SizeValue size) {
        this.size = size;
    }
}
