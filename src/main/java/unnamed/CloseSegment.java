package unnamed;

/**
 * Vector path node Close: ends the current sub-path. One shared instance.
 */
public final class CloseSegment extends exa {
    public static final CloseSegment CLOSE = new CloseSegment();

    private CloseSegment() {
        super(3);
    }

    @Override
    public final String toString() {
        return "Close";
    }
}
