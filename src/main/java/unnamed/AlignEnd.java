package unnamed;

/**
 * Wraps the content; a node with no size property is treated as this.
 */
public final class AlignEnd extends AlignBase {
    public static final AlignEnd INSTANCE = new AlignEnd();

    private AlignEnd() {
    }

    @Override
    public final String toString() {
        return "AlignEnd";
    }
}
