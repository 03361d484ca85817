package unnamed;

/**
 * The kind given to the gaps of a node's range that none of its child nodes covers.
 */
public final class WhiteSpaceType extends SpanRun {

    public WhiteSpaceType(String name) {
        super(name, false);
    }
}
