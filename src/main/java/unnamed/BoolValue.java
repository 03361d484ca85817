/*
 * Immutable BaseValue holding one boolean; equality and hash use only that boolean, and toString
 * prints Bool(value=true) or Bool(value=false).
 */
package unnamed;

public final class BoolValue implements BaseValue {
    public final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only another BoolValue with the same flag
        // matches.
        if (this != obj) {
            if (obj instanceof BoolValue) {
                return this.value == ((BoolValue)obj).value;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Bool(value=" + this.value + ')';
    }
}
