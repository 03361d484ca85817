/*
 * An immutable string key paired with a value, usable as a hash key. Two pairs are equal when both
 * parts are equal, and the hash is 31 times the key hash plus the value hash.
 */
package unnamed;

public final class StringKeyPair implements PairKey {

    public final String key;

    public final PairValue value;

    public StringKeyPair(String str, PairValue pairVar) {
        this.key = str;
        this.value = pairVar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof StringKeyPair) && this.key.equals(((StringKeyPair) other).key) && this.value.equals(((StringKeyPair) other).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }
}
