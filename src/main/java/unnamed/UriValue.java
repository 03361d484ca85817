package unnamed;

/**
 * A URL value of an expression, held as its string form. Two values are equal when their strings
 * are.
 */
public final class UriValue {
    public final String value;

    public UriValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UriValue && this.value.equals(((UriValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
