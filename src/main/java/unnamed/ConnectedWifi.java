/*
 * Network-state value holding one Bssid; equals, hashCode and toString all derive from that single
 * field.
 */
package unnamed;

public final class ConnectedWifi implements RawNetworkState {
    public final Bssid bssid;

    public ConnectedWifi(Bssid bssid) {
        this.bssid = bssid;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity matches at once; otherwise only another ConnectedWifi with an equal bssid
        // matches.
        if (this != obj) {
            if (obj instanceof ConnectedWifi) {
                if (this.bssid.equals(((ConnectedWifi) obj).bssid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.bssid.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Connected(bssid=" + this.bssid + ")";
    }
}
