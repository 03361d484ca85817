/*
 * A serializable pair of two final objects, either of which may be null, compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 that = (Pair2) obj;
        Object obj2 = that.first;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
        // components compare safely here.
        if (!Intrinsics.areEqual(this.first, obj2)) {
            return false;
        }
        Object obj3 = that.second;
        if (!Intrinsics.areEqual(this.second, obj3)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // A null component hashes as 0. For example, a first hash of 3 and a second hash of 5 give
        // 3*31+5 = 98.
        return ((hashCode + 0) * 31) + i;
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
