/*
 * A value pair of a group index and an optional data index, with value equality, a matching hash
 * and a readable text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {

    public ObjectLocation (
        int groupIndex,
        Integer dataIndex
    ) {
        this.groupIndex = groupIndex;
        this.dataIndex = dataIndex;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ObjectLocation)) return false;
            if (this.groupIndex != ((ObjectLocation) obj).groupIndex) return false;
            if (!Intrinsics.areEqual(this.dataIndex, ((ObjectLocation) obj).dataIndex)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: group 3 with a null dataIndex hashes to 3*31+0 = 93.
        int hashCode = Integer.hashCode(this.groupIndex) * 31;
        Integer dataIndex = this.dataIndex;
        return hashCode + (dataIndex == null ? 0 : dataIndex.hashCode());
    }

    public final String toString() {
        // The data index is printed under the label dataOffset, and a null one prints as null.
        return "ObjectLocation(group=" + this.groupIndex + ", dataOffset=" + this.dataIndex + ')';
    }

    public final Integer dataIndex;
    public final int groupIndex;

}
