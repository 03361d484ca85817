package unnamed;

/**
 * A side of a view in a constraint layout, in the order of ConstraintSet's side constants: the
 * ordinal plus one gives LEFT = 1 up to END = 7.
 */
public enum AnchorType {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE,
    START,
    END
}
