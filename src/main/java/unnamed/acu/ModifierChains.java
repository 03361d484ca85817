package unnamed.acu;

import unnamed.ChainableStep;

/** Named only by AppComposeUtils.DrawActionBar, which nothing calls: the start of a widget modifier chain; no body known. */
public final class ModifierChains {
    private ModifierChains() {
    }

    public static ChainableStep begin(Object start) {
        throw new UnsupportedOperationException("ModifierChains.begin (AppComposeUtils.DrawActionBar): no body known");
    }
}
