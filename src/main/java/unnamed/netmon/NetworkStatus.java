package unnamed.netmon;

import unnamed.ConnectionQuality;
import unnamed.Duration;

/**
 * The network's quality at one moment (NetworkStateSource's status): timestamp is the time since
 * the epoch when it was read. (unnamed's NetworkStatus is the network state machine's state.)
 */
public final class NetworkStatus {
    public final ConnectionQuality quality;
    public final Duration timestamp;

    public NetworkStatus(ConnectionQuality quality, Duration timestamp) {
        this.quality = quality;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkStatus)) {
            return false;
        }
        NetworkStatus other = (NetworkStatus) obj;
        return this.quality == other.quality && this.timestamp.equals(other.timestamp);
    }

    @Override
    public int hashCode() {
        return this.quality.hashCode() * 31 + this.timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkStatus(quality=" + this.quality + ", timestamp=" + this.timestamp + ")";
    }
}
