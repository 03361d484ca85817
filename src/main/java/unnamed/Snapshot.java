/*
 * Keeps a TimedItems' items list, shared and not copied, and keeps its timestampMillis as version.
 */
package unnamed;

import java.util.ArrayList;

public final class Snapshot {
    public final ArrayList items;
    public final long version;

    public Snapshot(TimedItems timedItems) {
        this.items = timedItems.items;
        this.version = timedItems.timestampMillis;
    }
}
