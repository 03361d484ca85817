package unnamed;

/**
 * The name of a directive. Two names are equal when their texts are, so names can be kept in sets.
 */
public final class DirectiveName {
    public final String value;

    public DirectiveName(String value) {
        this.value = value;
    }

    /**
     * The text a name is shown with in logs, e.g. DirectiveName(value=start_text_input_directive).
     */
    public static String toDisplayString(String value) {
        return "DirectiveName(value=" + value + ")";
    }

    public static String normalize(String value) {
        return toDisplayString(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DirectiveName && this.value.equals(((DirectiveName) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return toDisplayString(this.value);
    }
}
