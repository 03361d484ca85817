package unnamed;

/**
 * The layout state of a text field as its selection and magnifier code read it: the coordinates of
 * the text layout node (start), of the core node (end) and of the layout, and offset lookups by
 * position (positions packed as in LongPair3).
 */
public interface Timeline {
    /** Coordinates of the text layout node, or null before it is placed. */
    LongPair3 getStart();

    /** Coordinates of the core node, or null before it is placed. */
    LongPair3 getEnd();

    /** Coordinates the magnifier maps pointer positions into, or null before placement. */
    LongPair3 getLayoutCoordinates();

    /** Whether the position lies over the laid-out text. */
    boolean isOverText(long position);

    /** The text offset at the position; coerceInVisibleBounds first moves it into the visible area. */
    int offsetAt(long position, boolean coerceInVisibleBounds);
}
