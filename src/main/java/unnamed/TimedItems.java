/*
 * Pairs a list with a millisecond timestamp, storing the list reference it is given.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedItems {
    public final ArrayList items;
    public final long timestampMillis;

    public TimedItems(long j, ArrayList arrayList) {
        this.items = arrayList;
        this.timestampMillis = j;
    }
}
