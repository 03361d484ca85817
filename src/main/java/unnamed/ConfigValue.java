/*
 * Immutable value holding two long settings and a set of flags. equals, hashCode and toString are
 * all value-based over the three fields.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof ConfigValue) {
                ConfigValue value = (ConfigValue) other;
                // Flags are compared with Set.equals, so sets with the same members match whatever
                // their implementation or iteration order.
                if (this.delta == value.delta && this.maxAllowedDelay == value.maxAllowedDelay && this.flags.equals(value.flags)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        // Each long is folded to an int by XORing its high half into its low half, as
        // Long.hashCode does. For example, delta 4294967297 folds to 0.
        delta ^= delta >>> 32;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Starts from the folded delta XORed with 1000003, then for each further part multiplies
        // the running value by 1000003 and XORs in that part: first the folded maxAllowedDelay,
        // then the flags hash.
        return (((int) delta ^ 1000003) * 1000003 ^ (int) (maxAllowedDelay ^ maxAllowedDelay >>> 32)) * 1000003 ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        Set flags = this.flags;
        // 91 is only the builder's starting capacity. Longer output still grows the builder.
        StringBuilder builder = new StringBuilder(91);
        builder.append("ConfigValue{delta=");
        builder.append(delta);
        builder.append(", maxAllowedDelay=");
        builder.append(maxAllowedDelay);
        builder.append(", flags=");
        builder.append(flags);
        builder.append("}");
        return builder.toString();
    }
}
