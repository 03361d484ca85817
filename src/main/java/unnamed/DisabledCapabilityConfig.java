/*
 * Stateless marker value: every instance equals every other, all share one hash code, and each
 * prints the same fixed text.
 */
package unnamed;

public final class DisabledCapabilityConfig {
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisabledCapabilityConfig)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237 for every instance, which keeps hashCode consistent with
        // equals.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ServerPermissionsCapabilityConfig(enabled=false)";
    }
}
