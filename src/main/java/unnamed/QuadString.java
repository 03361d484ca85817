/*
 * Immutable value holding four strings, compared and hashed field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuadString {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public QuadString(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final String getFirst() {
        return first;
    }

    public final String getThird() {
        return third;
    }

    public final String getFourth() {
        return fourth;
    }

    public final String getSecond() {
        return second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuadString)) {
            return false;
        }
        QuadString other = (QuadString) o;
        // first and second are dereferenced, so they must be non-null; third and fourth may be
        // null and then equal only another null.
        return first.equals(other.first) && second.equals(other.second) && Intrinsics.areEqual(third, other.third) && Intrinsics.areEqual(fourth, other.fourth);
    }

    @Override
    public final int hashCode() {
        int h = CommonHelpers.combineStringHash(first.hashCode() * 31, second, 31);
        String str = third;
        // A null third or fourth adds 0 to the hash, in line with equals treating two nulls as
        // equal.
        int result = h + (str == null ? 0 : str.hashCode());
        String str2 = fourth;
        return (result * 31) + (str2 == null ? 0 : str2.hashCode());
    }
}
