/*
 * A KeyValue that wraps one string, equals another NamedKey with an equal string and hashes by
 * that string, so it works as a map key; value must be non-null.
 */
package unnamed;

public final class NamedKey implements KeyValue {
    public final String value;

    public NamedKey(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this  == obj) {
            return true;
        } else if(obj instanceof NamedKey) {
            NamedKey o = (NamedKey)obj;
            if (value.equals(o.value)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
