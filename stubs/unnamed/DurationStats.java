// Stand-in for the duration statistics of the maker's performance-metrics library (pulse): the
// responsiveness tracker counts interactions and keeps the longest durations here.
package unnamed;

import java.util.ArrayList;

public final class DurationStats {
    public int count;
    public ArrayList longest;
}
