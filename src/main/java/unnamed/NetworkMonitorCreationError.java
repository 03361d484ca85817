/*
 * Value holder for a network monitor creation failure. Equality and hashing use only its
 * description text, and toString includes that text.
 */
package unnamed;

public final class NetworkMonitorCreationError {
    public final String description;

    public NetworkMonitorCreationError(String str) {
        this.description = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // equals and hashCode call methods on the description, so it must not be null.
            return (obj instanceof NetworkMonitorCreationError) && this.description.equals(((NetworkMonitorCreationError) obj).description);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }

    @Override
    public final String toString() {
        return Analytics.concat("NetworkMonitorCreationError(description=", this.description, ")");
    }
}
