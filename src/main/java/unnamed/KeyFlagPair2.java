/*
 * Value pair of a key and a flag, with equality over both fields; the key must not be null.
 */
package unnamed;

public final class KeyFlagPair2 {
    public final String key;
    public final boolean enabled;

    public KeyFlagPair2(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof KeyFlagPair2) && this.key.equals(((KeyFlagPair2) obj).key) && this.enabled == ((KeyFlagPair2) obj).enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The key hash times 31 plus the Boolean hash: key "a" with true gives 97*31+1231 = 4238.
        return Boolean.hashCode(this.enabled) + (this.key.hashCode() * 31);
    }
}
