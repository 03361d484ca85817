package unnamed.acu;

import unnamed.ChainableStep;
import unnamed.ClickAction;

/** Named only by AppComposeUtils.DrawIconButton, which nothing calls: a widget modifier with a click action; no body known. */
public final class ClickHandlers {
    private ClickHandlers() {
    }

    public static ChainableStep withClick(ChainableStep step, ClickAction action) {
        throw new UnsupportedOperationException("ClickHandlers.withClick (AppComposeUtils.DrawIconButton): no body known");
    }
}
