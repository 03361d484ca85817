/*
 * Value type for a network name. It passes the name to BundleParam under a fixed byte tag, and its
 * equality, hash and text form depend only on the name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediationNetwork extends BundleParam {
    public final String networkName;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MediationNetwork) {
                MediationNetwork other = (MediationNetwork) o;
                // Intrinsics.areEqual treats two null names as equal.
                if (Intrinsics.areEqual(this.networkName, other.networkName)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "MediationNetwork(network=" + this.networkName + ")";
    }

    @Override
    public int hashCode() {
        // Equal names give equal hashes, which matches equals.
        return this.networkName.hashCode();
    }

    public MediationNetwork(String networkName) {
        // The byte 4 goes to BundleParam along with the name.
        super((byte) 4, networkName);
        this.networkName = networkName;
    }
}
