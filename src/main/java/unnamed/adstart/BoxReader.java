package unnamed.adstart;

import java.util.Set;

/**
 * Named only by SuspendTask kind 3 (the ad module's start-up), which nothing builds: the start-up
 * params it is made from (the exclusion set, the item limit, the timeout in seconds).
 */
public final class BoxReader {
    public final Set exclusions;
    public final int maxItems;
    public final int timeoutSec;

    public BoxReader(Set exclusions, int maxItems, int timeoutSec) {
        this.exclusions = exclusions;
        this.maxItems = maxItems;
        this.timeoutSec = timeoutSec;
    }
}
