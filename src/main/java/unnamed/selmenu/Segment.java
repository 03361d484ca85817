package unnamed.selmenu;

/**
 * Named only by ActionDispatcher3Rest kind 2, which nothing the tree builds: a selection from start to
 * end, each with its text offset. (Segment is a nested class of unnamed.TextCursor.)
 */
public final class Segment {
    public final Anchor start;
    public final Anchor end;

    public Segment(Anchor start, Anchor end) {
        this.start = start;
        this.end = end;
    }

    /** One end of the selection. */
    public static final class Anchor {
        public final int offset;

        public Anchor(int offset) {
            this.offset = offset;
        }
    }
}
