package unnamed;

import java.util.Arrays;

/**
 * Key wrapping a single long value.
 * Two keys are equal when both are LongIdKey instances with the same value.
 */
public final class LongIdKey implements IdKey {
    
    /**
     * The long value that identifies this key
     */
    public final long value;
    
    
    /**
     * Creates a LongIdKey with the specified value
     */
    public LongIdKey(long value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof LongIdKey && value == ((LongIdKey)other).value;
    }
    
    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus Long.hashCode(value), so equal keys hash
        // equal. For example, value 5 hashes to 36.
        return Arrays.hashCode(new Object[]{value});
    }
    
}
