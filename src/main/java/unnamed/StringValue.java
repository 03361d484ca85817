/*
 * Wraps a string as a ValueKey whose equality and hash come from the string's content, so two
 * instances with equal text match as map keys. A null value makes equals and hashCode throw.
 */
package unnamed;

public final class StringValue implements ValueKey {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringValue)) {
            return false;
        }
        return this.value.equals(((StringValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.value;
        return CommonHelpers.concatWithChar(')', "Str(value=", str);
    }
}
