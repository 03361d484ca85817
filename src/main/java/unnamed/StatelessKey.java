/*
 * Key with no state: any two StatelessKey instances are equal, and hashCode mixes only fixed
 * values, so every instance has the same hash.
 */
package unnamed;

public final class StatelessKey {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof StatelessKey;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(1) * 31;

        int container = 29791;

        return Boolean.hashCode(true) + HashCodes.combine(result, container, true);
    }
}
