/*
 * Immutable wrapper around one boolean with value equality; FALSE is a shared holder for the false
 * case.
 */
package unnamed;

public final class FlagHolder {
    public static final FlagHolder FALSE = new FlagHolder(false);
    public final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the exact runtime class FlagHolder and the same flag; a null argument
        // falls through to false.
        if (this != other) {
            Class cls;

            if (other != null) {
                cls = other.getClass();
                if (FlagHolder.class == cls) {
                    if (this.enabled == ((FlagHolder) other).enabled) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is inverted: false hashes to 1 and true to 0. Equal holders share the flag, so
        // this still agrees with equals.
        return !this.enabled ? 1 : 0;
    }
}
