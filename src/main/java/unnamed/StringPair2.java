/*
 * An immutable pair of strings with value equality: two pairs are equal when both their keys and
 * their values are equal. hashCode is the key's hash times 31 plus the value's hash, which keeps
 * it consistent with equals.
 */
package unnamed;

public final class StringPair2 {

    public final String key;
    public final String value;

    public StringPair2(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringPair2) {
                StringPair2 other = (StringPair2) obj;
                if (this.key.equals(other.key) && this.value.equals(other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        return ((result * 31) + this.value.hashCode());
    }
}
