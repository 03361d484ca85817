/*
 * A value holding three ItemKey references, each possibly null, compared and hashed in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TripleRef {

    public final ItemKey first;
    public final ItemKey second;
    public final ItemKey third;

    public TripleRef(ItemKey first, ItemKey second, ItemKey third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripleRef)) {
            return false;
        }
        TripleRef that = (TripleRef) other;
        if (!Intrinsics.areEqual(this.first, that.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, that.second)) {
            return false;
        }
        return Intrinsics.areEqual(this.third, that.third);
    }

    @Override
    public final int hashCode() {
        int hashFirst = first == null ? 0 : first.hashCode();
        int hashSecond = (hashFirst * 31) + (second == null ? 0 : second.hashCode());
        // Each step multiplies the previous result by 31 and adds the next hash, with null as 0:
        // hashes 1, 2, 3 give (1*31+2)*31+3 = 1026.
        return (hashSecond * 31) + (third == null ? 0 : third.hashCode());
    }
}
