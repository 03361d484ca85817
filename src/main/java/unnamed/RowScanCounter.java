package unnamed;

/**
 * Running tallies of a scan over several lists: visited counts every item stepped over, hidden the
 * items that are not separators (DictionaryResultAdapter.countVisible).
 */
public final class RowScanCounter {
    public int visited;
    public int hidden;
}
