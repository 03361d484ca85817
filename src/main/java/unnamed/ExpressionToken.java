package unnamed;

/**
 * Marker for the tokens that an expression is split into.
 */
public interface ExpressionToken {
}
