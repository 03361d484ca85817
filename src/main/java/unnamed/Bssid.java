/*
 * Wraps a BSSID string whose equality and hash code follow that string alone, so equal texts match
 * as map keys or set members.
 */
package unnamed;

/**
 * A Wi-Fi network identified by its BSSID.
 */
public final class Bssid implements NetworkId {
    public final String value;

    public Bssid(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // value must be non-null, or equals and hashCode throw.
        return this == obj || (obj instanceof Bssid && this.value.equals(((Bssid) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Bssid(value=" + this.value + ')';
    }
}
