/*
 * Reads the bounds of a layout Constraints value kept as a packed long, each by handing the long
 * to the matching ComposeValueCalls reader. It holds no state, and the private constructor keeps
 * it from being built.
 */
package unnamed;

/** The bounds of layout Constraints in their packed Long form. */
public final class PackedConstraints {
    private PackedConstraints() {
    }

    public static int minWidth(long constraints) {
        return ComposeValueCalls.constraintsMinWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return ComposeValueCalls.constraintsMaxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return ComposeValueCalls.constraintsMinHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return ComposeValueCalls.constraintsMaxHeight(constraints);
    }
}
