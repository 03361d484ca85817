/*
 * Immutable pair of a ClassKey and a boolean that can serve as a hash key, because equals and
 * hashCode both cover the two fields.
 */
package unnamed;

public final class KeyFlagPair {

    public final ClassKey key;

    public final boolean flag;

    public KeyFlagPair(ClassKey key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyFlagPair) {
            KeyFlagPair keyFlagPair = (KeyFlagPair) obj;
            if (keyFlagPair.key.equals(this.key) && keyFlagPair.flag == this.flag) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The key hash is XORed with 1000003 and multiplied by 1000003, then XORed with the
        // boolean's hash, so pairs that differ only in flag hash differently.
        return Boolean.valueOf(this.flag).hashCode() ^ ((this.key.hashCode() ^ 1000003) * 1000003);
    }
}
