/*
 * Immutable screen state made of a translation mode, an enabled flag, limit data and a visibility
 * flag. It is compared and hashed by all four fields. The copy helpers build a changed state,
 * taking each field either from the arguments or from the source state according to a bit mask.
 */
package unnamed;

public final class ScreenState {
    public final TranslationMode mode;
    public final boolean enabled;
    public final LimitState data;
    public final boolean visible;

    public ScreenState(TranslationMode mode, boolean enabled, LimitState data, boolean visible) {
        this.mode = mode;
        this.enabled = enabled;
        this.data = data;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScreenState) {
                ScreenState state = (ScreenState) other;
                if (this.mode != state.mode) {
                    return false;
                }

                if (this.enabled != state.enabled) {
                    return false;
                }

                // data must be non-null, because equals and hashCode call its methods directly.
                if (!this.data.equals(state.data)) {
                    return false;
                }

                if (this.visible != state.visible) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.mode.hashCode() * 31;
        result = HashCodes.combine(result, 31, this.enabled);
        result += this.data.hashCode();
        // Each field is folded in with multiplier 31, in the same order that equals checks them.
        result = result * 31 + Boolean.hashCode(this.visible);
        return result;
    }

    // Builds a copy; each set bit in mask keeps the matching field of the source state.
    public static ScreenState copy(ScreenState state, TranslationMode mode, boolean enabled, LimitState data, boolean visible, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps mode and data from state, and takes enabled and
        // visible from the arguments.
        if ((mask & 1) != 0) {
            mode = state.mode;
        }

        if ((mask & 2) != 0) {
            enabled = state.enabled;
        }

        if ((mask & 4) != 0) {
            data = state.data;
        }

        if ((mask & 8) != 0) {
            visible = state.visible;
        }

        return new ScreenState(mode, enabled, data, visible);
    }

    /** The same as copy (the name the decompiled callers use). */
    public static ScreenState copy$default(ScreenState state, TranslationMode mode, boolean enabled, LimitState data, boolean visible, int mask) {
        return copy(state, mode, enabled, data, visible, mask);
    }
}
