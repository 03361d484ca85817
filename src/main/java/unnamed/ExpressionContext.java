package unnamed;

/**
 * The expression a function call is evaluated in, passed to AbstractFunction.evaluate beside the
 * evaluation context. No function reads anything from it.
 */
public final class ExpressionContext {
}
