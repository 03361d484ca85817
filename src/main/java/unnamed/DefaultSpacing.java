/*
 * Stateless value type: all instances are equal, and hashCode combines three fixed integer
 * constants, so every instance gets the same hash.
 */
package unnamed;

public final class DefaultSpacing {

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DefaultSpacing);
    }

    @Override
    public final int hashCode() {
        int hash = CommonHelpers.combineIntHash(2131166104, Integer.hashCode(2131166120) * 31, 31);
        return Integer.hashCode(2131166296) + hash;
    }
}
