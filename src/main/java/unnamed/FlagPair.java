/*
 * Immutable value of two booleans, with equality and hashing defined over both fields.
 */
package unnamed;

/** A pair of boolean flags. */
public final class FlagPair {

    public final boolean enabled;
    public final boolean visible;

    public FlagPair(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final boolean getVisible() {
        return visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagPair)) {
            return false;
        }
        FlagPair that = (FlagPair) other;
        if (enabled != that.enabled) {
            return false;
        }
        return visible == that.visible;
    }

    @Override
    public int hashCode() {
        // Order matters. With Boolean hashes 1231 for true and 1237 for false, (true,false) gives
        // 1231*31+1237 = 39398, while (false,true) gives 1237*31+1231 = 39578.
        return Boolean.hashCode(enabled) * 31 + Boolean.hashCode(visible);
    }
}
