/*
 * Immutable network-change event that pairs an Android Network with a blocked flag. Two events are
 * equal only when both the network and the flag match, and hashCode mixes the same two fields, so
 * equal events hash alike.
 */
package unnamed;

import android.net.Network;

public final class BlockedStatusChanged implements NetworkChangeEvent {

    public final Network network;

    public final boolean blocked;

    public BlockedStatusChanged(Network network, boolean z) {
        this.network = network;
        this.blocked = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof BlockedStatusChanged) && this.network.equals(((BlockedStatusChanged) other).network) && this.blocked == ((BlockedStatusChanged) other).blocked;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.blocked) + (this.network.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BlockedStatusChanged(network=" + this.network + ", blocked=" + this.blocked + ")";
    }
}
