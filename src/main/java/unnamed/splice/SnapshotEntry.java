package unnamed.splice;

import unnamed.ElementEntry;

/**
 * The per-component entry under the name CacheSnapshot uses (the SnapshotEntry of package unnamed
 * is a collection row).
 */
public final class SnapshotEntry extends ElementEntry {
    public SnapshotEntry(int tag, long time) {
        super(tag, time);
    }
}
