/*
 * Holds an immutable set of cache settings plus a list of SnapshotEntry records, built either from
 * plain values or by reading them back from an Android Parcel. Both constructors wrap the entry
 * list with Collections.unmodifiableList, so readers get a read-only view.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.splice.SnapshotEntry;

public final class CacheSnapshot {
    public final long timestamp;
    public final boolean enabled;
    public final boolean pinned;
    public final boolean locked;
    /**
     * Read-only view; with the value constructor it still reflects any later change the caller
     * makes to the ArrayList it passed in.
     */
    public final List entries;
    public final long sizeBytes;
    public final boolean compressed;
    public final long maxAgeMillis;
    public final int retryCount;
    public final int priority;
    public final int quota;

    public CacheSnapshot(long timestamp, boolean enabled, boolean pinned, boolean locked, ArrayList entries, long sizeBytes, boolean compressed, long maxAgeMillis, int retryCount, int priority, int quota) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.pinned = pinned;
        this.locked = locked;
        this.entries = Collections.unmodifiableList(entries);
        this.sizeBytes = sizeBytes;
        this.compressed = compressed;
        this.maxAgeMillis = maxAgeMillis;
        this.retryCount = retryCount;
        this.priority = priority;
        this.quota = quota;
    }

    /**
     * Reads fields in a fixed order (long, three flag bytes, the entry list, long, flag byte,
     * long, three ints), so whatever wrote the parcel must use the same order and widths.
     */
    public CacheSnapshot(Parcel op) {
        this.timestamp = op.readLong();
        // Only a byte of exactly 1 reads as true; 0 or any other value gives false.
        this.enabled = op.readByte() == 1;
        this.pinned = op.readByte() == 1;
        this.locked = op.readByte() == 1;
        // Entry count, followed by one int and one long per entry; a negative count makes the
        // ArrayList constructor throw IllegalArgumentException.
        int math_maxNumsPlusOnePoints = op.readInt();
        ArrayList entities = new ArrayList(math_maxNumsPlusOnePoints);
        for (int i = 0; i < math_maxNumsPlusOnePoints; i++) {
            int transactionId = op.readInt();
            entities.add(new SnapshotEntry(transactionId, op.readLong()));
        }
        this.entries = Collections.unmodifiableList(entities);
        this.sizeBytes = op.readLong();
        this.compressed = op.readByte() == 1;
        this.maxAgeMillis = op.readLong();
        this.retryCount = op.readInt();
        this.priority = op.readInt();
        this.quota = op.readInt();
    }
}
