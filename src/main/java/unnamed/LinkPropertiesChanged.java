/*
 * Network change event pairing a Network with its LinkProperties; equality and hashing use both
 * fields, so two events match only when both network and properties are equal.
 */
package unnamed;

import android.net.LinkProperties;
import android.net.Network;

public final class LinkPropertiesChanged implements NetworkChangeEvent {
    public final Network network;
    public final LinkProperties linkProperties;

    public LinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        this.network = network;
        this.linkProperties = linkProperties;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LinkPropertiesChanged)) return false;
        LinkPropertiesChanged other = (LinkPropertiesChanged) obj;
        // Neither field is null-checked here or in hashCode, so both must be non-null.
        return this.network.equals(other.network) && this.linkProperties.equals(other.linkProperties);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: a network hash of 2 and a properties hash of 5 give
        // 2*31+5 = 67.
        return this.linkProperties.hashCode() + (this.network.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "LinkPropertiesChanged(network=" + this.network + ", linkProperties=" + this.linkProperties + ")";
    }
}
