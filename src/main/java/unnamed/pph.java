package unnamed;

import java.util.List;

/**
 * A subtitle: cues that change at a list of event times (microseconds).
 */
public interface pph {

    /** Number of event times. */
    int a();

    /** Cues shown at the given time. */
    List c(long timestampUs);

    /** Index of the first event time after the given time, or -1 when there is none. */
    int b_3(long timestampUs);

    /** Event time at the given index. */
    long a(int index);
}
