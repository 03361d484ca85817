package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The button content of TextRowHelper.MessageWithButton (its icon and text), which nothing builds:
 * the constructor it calls, no body known.
 */
final class SectionHeaderLambda implements Function3 {
    private final int iconRes;
    private final String buttonText;

    SectionHeaderLambda(int iconRes, String buttonText) {
        this.iconRes = iconRes;
        this.buttonText = buttonText;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SectionHeaderLambda: no body known");
    }
}
