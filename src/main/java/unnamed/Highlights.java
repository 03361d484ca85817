package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The parts of a text to highlight, as ranges (int[] {start, end}). NONE highlights nothing: the
 * dictionary cards' translation rows use it.
 */
public final class Highlights {
    public static final Highlights NONE = new Highlights(Collections.emptyList());

    public final List<int[]> ranges;

    public Highlights(List<int[]> ranges) {
        this.ranges = ranges;
    }

    public final boolean isEmpty() {
        return this.ranges.isEmpty();
    }
}
