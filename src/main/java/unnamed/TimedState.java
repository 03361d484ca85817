/*
 * An immutable value made of a long and two flags, compared on all three fields. The mask
 * constructor clears the value when bit 1 is set and always starts with both flags false. copy
 * keeps the value and turns a flag on unless its mask bit asks to keep the old one.
 */
package unnamed;

public final class TimedState {
    public final long value;
    public final boolean enabled;
    public final boolean visible;

    public TimedState(long value, boolean enabled, boolean visible) {
        this.value = value;
        this.enabled = enabled;
        this.visible = visible;
    }

    public TimedState(long value, int mask) {
        // For example, TimedState(42, 1) gives value 0 and TimedState(42, 0) gives value 42, both
        // with enabled and visible false.
        this((mask & 1) != 0 ? 0L : value, false, false);
    }

    public static TimedState copy(TimedState state, int mask) {
        long l = state.value;
        // Bit 2 keeps enabled and bit 4 keeps visible; a cleared bit forces that flag to true. For
        // example, copy(s, 2) keeps s.enabled and sets visible to true, and copy(s, 6) is equal to
        // s.
        boolean enabled = (mask & 2) != 0
                ? state.enabled
                : true;

        boolean visible = (mask & 4) != 0
                ? state.visible
                : true;

        state.getClass();
        return new TimedState(l, enabled, visible);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedState)) {
            return false;
        }
        TimedState timedState = (TimedState) obj;

        if (value != timedState.value) {
            return false;
        }
        if (enabled != timedState.enabled) {
            return false;
        }
        return visible == timedState.visible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(visible)
                + HashCodes.combine(Long.hashCode(value) * 31, 31, enabled);
    }
}
