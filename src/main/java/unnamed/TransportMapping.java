/*
 * Pairs an Android transport code, narrowed to a byte, with a SnapshotTransport, and gives the
 * pair value equality, hashing and a readable string.
 */
package unnamed;

public final class TransportMapping {
    public final byte androidTransport;
    public final SnapshotTransport snapshotTransport;

    /**
     * The int is cast to a byte, so 300 is stored as 44, and mappings built from 44 and from 300
     * with the same transport are equal.
     */
    public TransportMapping(int i, SnapshotTransport snapshotTransport) {
        this.androidTransport = (byte) i;
        this.snapshotTransport = snapshotTransport;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportMapping)) {
            return false;
        }
        TransportMapping transportMapping = (TransportMapping) obj;
        // snapshotTransport is compared by reference with !=, not through equals.
        if (!(this.androidTransport == transportMapping.androidTransport) || this.snapshotTransport != transportMapping.snapshotTransport) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For androidTransport 2 the hash is 62 plus the transport's hash. A null
        // snapshotTransport makes this throw NullPointerException.
        return this.snapshotTransport.hashCode() + (Integer.hashCode(this.androidTransport) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransportMapping(androidTransport=");
        sb.append((int) this.androidTransport);
        sb.append(", snapshotTransport=");
        sb.append(this.snapshotTransport);
        sb.append(')');
        return sb.toString();
    }
}
