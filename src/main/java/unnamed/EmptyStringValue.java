/*
 * A StringValue fixed to the empty string; equality and hashing go by that string, so all
 * instances are equal and share one hash.
 */
package unnamed;

import unnamed.strval.StringValue;

public final class EmptyStringValue implements StringValue {
    public final String value = "";

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof EmptyStringValue) && this.value.equals(((EmptyStringValue) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
