/*
 * Immutable triple of a capacity with min and max bounds, compared and hashed on all three ints.
 * The one-argument constructor leaves the bounds open at 0 and Integer.MAX_VALUE.
 */
package unnamed;

public final class PreCreationModel {

    public final int capacity;

    public final int min;

    public final int max;

    /**
     * Only capacity is given; for example, new PreCreationModel(4) equals new PreCreationModel(4,
     * 0, Integer.MAX_VALUE).
     */
    public PreCreationModel(int capacity) {
        this(capacity, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreCreationModel)) {
            return false;
        }
        PreCreationModel preCreationModel = (PreCreationModel) obj;
        if (this.capacity != preCreationModel.capacity) {
            return false;
        }
        if (this.min != preCreationModel.min) {
            return false;
        }
        if (this.max != preCreationModel.max) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The helper combines capacity's hash times 31 with min, and then max's hash is added, so
        // all three fields affect the result.
        return Integer.hashCode(this.max) + CommonHelpers.combineIntHash(this.min, Integer.hashCode(this.capacity) * 31, 31);
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("PreCreationModel(capacity=").append(this.capacity)
                .append(", min=").append(this.min).append(", max="), this.max, ')');
    }

    /**
     * Any three ints are stored as given; no ordering between min, max and capacity is enforced.
     */
    public PreCreationModel(int capacity, int min, int max) {
        this.capacity = capacity;
        this.min = min;
        this.max = max;
    }
}
