/*
 * A string value object that is equal to another only when both are exactly TextValue and hold
 * equal strings.
 */
package unnamed;

public final class TextValue extends AbstractSingleton {
    public static final TextValue EMPTY = new TextValue("");
    public final String value;

    public TextValue(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass() rather than instanceof, so a subclass instance is never equal to a TextValue.
        if (obj == null || TextValue.class != obj.getClass()) {
            return false;
        }
        // value must be non-null, or equals and hashCode throw NullPointerException.
        return this.value.equals(((TextValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
