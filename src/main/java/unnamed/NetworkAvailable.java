/*
 * Network-change event meaning the wrapped Network became available. Equality and hash code depend
 * only on that network, so two events for equal networks compare equal. The network must be
 * non-null because equals and hashCode dereference it.
 */
package unnamed;

import android.net.Network;

public final class NetworkAvailable implements NetworkChangeEvent {
    public final Network network;

    public NetworkAvailable(Network network) {
        this.network = network;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NetworkAvailable) && this.network.equals(((NetworkAvailable) obj).network);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.network.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(network=" + this.network + ")";
    }
}
