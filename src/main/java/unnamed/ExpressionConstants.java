package unnamed;

/**
 * Constant expressions for style defaults: the same as {@link Expression#constant(Object)}.
 */
public final class ExpressionConstants {
    private ExpressionConstants() {
    }

    public static JustValue wrap(Object value) {
        return Expression.constant(value);
    }
}
