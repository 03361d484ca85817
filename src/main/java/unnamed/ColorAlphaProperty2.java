/*
 * Shared expression function named getColorAlpha that takes ColorFunction.INSTANCE as its base;
 * only the name is overridden here.
 */
package unnamed;

public final class ColorAlphaProperty2 extends ExpressionFunction {
    public static final ColorAlphaProperty2 INSTANCE = new ColorAlphaProperty2(
            ColorFunction.INSTANCE
    );
    public static final String GET_COLOR_ALPHA_NAME = "getColorAlpha";

    @Override
    public final String getName() {
        return GET_COLOR_ALPHA_NAME;
    }

    public ColorAlphaProperty2(ExpressionFunction base) {
        super(base);
    }
}
