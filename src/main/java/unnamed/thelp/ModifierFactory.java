package unnamed.thelp;

import unnamed.ChainableStep;

/** Named only by TranslateHelpers.showIconLabel, which the start does not call: the member it uses, no body. */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static ChainableStep sizedBackground(Object size, Object source) {
        throw new UnsupportedOperationException("ModifierFactory.sizedBackground (TranslateHelpers.showIconLabel): no body known");
    }
}
