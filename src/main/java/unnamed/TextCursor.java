package unnamed;

import java.util.List;

/**
 * A position in a text source, with the segments (ranges of the source) it covers. Looking past
 * either end of the source gives '\0', which the delimiter checks count as blank.
 */
public final class TextCursor {
    /** The text the cursor reads; a TextSource. */
    public final Object source;
    public final List<Segment> segments;
    public final int position;

    public TextCursor(Object source, List<Segment> segments, int position) {
        this.source = source;
        this.segments = segments;
        this.position = position;
    }

    /**
     * The char at position + offset, or '\0' outside the source.
     */
    public char charAtOffset(int offset) {
        TextSource text = (TextSource) this.source;
        int index = this.position + offset;
        if (index < 0 || index >= text.getText().length()) {
            return '\0';
        }
        return text.charAt(index);
    }

    public Segment segmentAt(int index) {
        return this.segments.get(index);
    }

    /** A range [start, end) of the source. */
    public static final class Segment {
        public final int start;
        public final int end;

        public Segment(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
