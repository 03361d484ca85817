package unnamed;

import java.util.List;

/**
 * Timed segments, each starting at an offset and holding the items shown from it until the next
 * offset (the shape of a decoded subtitle's events).
 */
public interface SegmentList {
    /** The number of segment offsets. */
    int size();

    /** The offset of segment index, in increasing order. */
    long offsetAt(int index);

    /** The index of the first offset after position, or -1 when there is none. */
    int indexOf(long position);

    /** The items shown at position. */
    List itemsAt(long position);
}
