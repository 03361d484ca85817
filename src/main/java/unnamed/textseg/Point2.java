package unnamed.textseg;

/**
 * Finds the segment boundaries of a text around an offset (CharacterBreakIterator finds those of
 * characters).
 */
public abstract class Point2 {
    public abstract int nextBoundary(int offset);

    public abstract int previousBoundary(int offset);
}
