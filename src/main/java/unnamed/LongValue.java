/*
 * Immutable wrapper around one long value, with equality and hashing based only on that value.
 */
package unnamed;

public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument yields a null class here, so equals returns false instead of throwing.
        if (!LongValue.class.equals(object == null ? null : object.getClass())) {
            return false;
        }
        return value == ((LongValue) object).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
}
