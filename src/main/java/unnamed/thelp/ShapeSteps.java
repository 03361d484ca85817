package unnamed.thelp;

import unnamed.ChainableStep;

/** Named only by TranslateHelpers.showIconLabel, which the start does not call: the member it uses, no body. */
public final class ShapeSteps {
    private ShapeSteps() {
    }

    public static ChainableStep clipCircle(ChainableStep step) {
        throw new UnsupportedOperationException("ShapeSteps.clipCircle (TranslateHelpers.showIconLabel): no body known");
    }
}
