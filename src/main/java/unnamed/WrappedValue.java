/*
 * ValueKey wrapping one TextValue2. Equality and hashing delegate to the wrapped value, so two
 * wrappers match exactly when their values do.
 */
package unnamed;

public final class WrappedValue implements ValueKey {

    public final TextValue2 value;

    public WrappedValue(TextValue2 textValue) {
        this.value = textValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // value must be non-null, because equals and hashCode call its methods directly.
            return obj instanceof WrappedValue && this.value.equals(((WrappedValue) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
