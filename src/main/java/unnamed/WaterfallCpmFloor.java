/*
 * Serializable value that pairs a network ad unit id with a minimum CPM, compared field by field.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class WaterfallCpmFloor {
    public final String networkAdUnitId;
    public final double minCpm;

    /**
     * Deserialization constructor, where i is the mask of fields that were read. A mask such as 1
     * (1 & 3 is 1, not 3) passes the mask, the required mask 3 and the descriptor to
     * SerializationErrors.throwMissingFields.
     */
    public WaterfallCpmFloor(int i, String str, double d) {
        // Both fields are required: bits 0 and 1 must be set
        if (3 != (i & 3)) {
            CpmFloorSerializer serializer = CpmFloorSerializer.INSTANCE;
            SerializationErrors.throwMissingFields(i, 3, CpmFloorSerializer.descriptor);
            throw null;
        }
        this.networkAdUnitId = str;
        this.minCpm = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaterfallCpmFloor)) {
            return false;
        }
        WaterfallCpmFloor waterfallCpmFloor = (WaterfallCpmFloor) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Intrinsics.areEqual(this.networkAdUnitId, waterfallCpmFloor.networkAdUnitId) && Double.compare(this.minCpm, waterfallCpmFloor.minCpm) == 0;
    }

    @Override
    public final int hashCode() {
        // networkAdUnitId is dereferenced directly, so hashing expects it to be non-null.
        return Double.hashCode(this.minCpm) + this.networkAdUnitId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DebugPanelWaterfallCpmFloor(networkAdUnitId=" + this.networkAdUnitId + ", minCpm=" + this.minCpm + ")";
    }
}
