package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class TimestampedPayload extends StateRecord {
    public Object payload;

    public TimestampedPayload(long timestamp, Object payload) {
        super(timestamp);
        this.payload = payload;
    }

    @Override
    public final void assign(StateRecord timestamped) {
        // Only payload is copied; this record's own timestamp is kept.
        this.payload = ((TimestampedPayload) timestamped).payload;
    }

    @Override
    public final StateRecord create() {
        return new TimestampedPayload(SnapshotKt.currentSnapshot().getSnapshotId(), this.payload);
    }

    /**
     * The new record is stamped with the given snapshotId. Both create paths share the same
     * payload reference.
     */
    @Override
    public final StateRecord create(long snapshotId) {
        return new TimestampedPayload(snapshotId, this.payload);
    }
}
