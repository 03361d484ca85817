/*
 * Value holder for three lists. Two triples are equal when all three lists are pairwise equal in
 * the same positions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * ListBundle of three lists.
 */
public final class ListTriple implements ListBundle {
    public final List first;
    public final List second;
    public final List third;

    public ListTriple(List list, List list2, List list3) {
        this.first = list;
        this.second = list2;
        this.third = list3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListTriple)) {
            return false;
        }
        ListTriple listTriple = (ListTriple) obj;
        // Each pair is compared with List.equals, so lists of different List classes with equal
        // elements still count as equal.
        if (!Intrinsics.areEqual(this.first, listTriple.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, listTriple.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, listTriple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * (31 * first + second) + third. Unlike equals, this throws
        // NullPointerException if any list is null.
        return this.third.hashCode() + (this.first.hashCode() * 31 + this.second.hashCode()) * 31;
    }
}
