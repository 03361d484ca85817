package unnamed;

/**
 * Marker for the tokens of an expression, such as operators and symbols.
 */
public interface MteSubInterface {
}
