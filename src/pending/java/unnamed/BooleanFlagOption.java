/*
 * Optional boolean: the no-argument constructor makes an unset option with value false, and the
 * other makes a set option holding the given value. equals and hashCode use both isSet and value,
 * so an unset option never equals one set explicitly to false.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanFlagOption extends GlanceUiUtils {
    public final boolean isSet;
    public final boolean value;

    public BooleanFlagOption() {
        this.isSet = false;

        this.value = false;
    }

    public BooleanFlagOption(boolean value) {
        this.isSet = true;

        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BooleanFlagOption) {
            BooleanFlagOption flag2 = (BooleanFlagOption) other;

            if (this.value == flag2.value && this.isSet == flag2.isSet) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.isSet, this.value});
    }
}
