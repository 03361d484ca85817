/*
 * Immutable wrapper around one boolean, where two instances are equal exactly when their flags
 * match.
 */
package unnamed;

public final class BooleanValue extends AbstractSingleton implements ValueKey {
    
    public final boolean enabled;
    
    public BooleanValue(final boolean enabled) {
        this.enabled = enabled;
    }
    
    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof BooleanValue && this.enabled == ((BooleanValue) other).enabled);
    }
    
    @Override
    public final int hashCode() {
        // Hashes only the flag, matching equals, so equal values land in the same hash bucket.
        return Boolean.hashCode(this.enabled);
    }
}
