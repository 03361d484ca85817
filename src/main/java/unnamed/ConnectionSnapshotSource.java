package unnamed;

/** Gives a snapshot of the connection as it is now (NetworkStateTracker). */
public interface ConnectionSnapshotSource {
    Snapshot current();

    /** The connection at one moment. */
    final class Snapshot {
        public final ConnectionQuality quality;

        public Snapshot(ConnectionQuality quality) {
            this.quality = quality;
        }
    }
}
