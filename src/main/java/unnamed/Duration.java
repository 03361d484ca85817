/*
 * A time span compared by exact value and unit with no conversion, so 1000 MILLISECONDS and 1
 * SECONDS are unequal.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A span of time: value counted in unit.
 */
public final class Duration {
    public final long value;
    public final TimeUnit unit;

    public Duration(long value, TimeUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Duration)) {
            return false;
        }
        Duration other = (Duration) obj;
        return this.value == other.value && this.unit == other.unit;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal spans hash alike; unit must be
        // non-null.
        return Long.hashCode(this.value) * 31 + this.unit.hashCode();
    }
}
