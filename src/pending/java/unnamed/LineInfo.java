/*
 * Holds mutable per-line fields, plus a helper that finds the index next to a LineList's entries.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class LineInfo {
    public int index;
    public LineStyle style;
    public boolean enabled;
    public int depth;
    public float scale;

    public static int getNeighborIndex(LineList lineList, boolean z) {
        // When z is true, returns the first entry's index plus one; otherwise returns the last
        // entry's index minus one. An empty entries list makes first or last throw.
        return z ? ((AccountEntry) CollectionsKt.first(lineList.entries)).index + 1 : ((AccountEntry) CollectionsKt.last(lineList.entries)).index - 1;
    }
}
