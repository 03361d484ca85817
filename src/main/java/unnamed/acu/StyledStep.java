package unnamed.acu;

import unnamed.ChainStepElement;

/** Named only by AppComposeUtils.DrawIconButton, which nothing calls: a widget modifier step carrying a style. */
public final class StyledStep extends ChainStepElement {
    public final BaseStyles style;

    public StyledStep(BaseStyles style) {
        this.style = style;
    }
}
