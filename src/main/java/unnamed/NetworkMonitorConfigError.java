/*
 * Immutable pair of an integer field code and a description, compared by both values, with
 * toString printing the code by name.
 */
package unnamed;

public final class NetworkMonitorConfigError {
    public final int field;

    public final String description;

    public NetworkMonitorConfigError(int field, String description) {
        this.field = field;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NetworkMonitorConfigError) {
                NetworkMonitorConfigError other = (NetworkMonitorConfigError) obj;
                // Both the code and the description must match; this object's description must be
                // non-null because equals is called on it.
                if (this.field == other.field && this.description.equals(other.description)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes `Analytics.ordinal(field)` rather than `field`. Equal objects have equal fields,
        // so their hashes still agree.
        int fieldHash = Analytics.ordinal(this.field) * 31;
        return this.description.hashCode() + fieldHash;
    }

    @Override
    public final String toString() {
        // Codes 1 to 4 print as PING_INTERVAL, MIN_PING_INTERVAL, MAX_PING_INTERVAL and
        // BACKOFF_FACTOR, and any other code prints "null"; for example field=3 gives
        // "NetworkMonitorConfigError(field=MAX_PING_INTERVAL, description=...)".
        StringBuilder sb = (new StringBuilder("NetworkMonitorConfigError(field=")).append(this.field != 1 ? (this.field != 2 ? (this.field != 3 ? (this.field != 4 ? "null" : "BACKOFF_FACTOR") : "MAX_PING_INTERVAL") : "MIN_PING_INTERVAL") : "PING_INTERVAL");
        return sb.append(", description=" + this.description).append(")")
                .toString();
    }
}
