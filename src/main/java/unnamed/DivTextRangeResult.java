/*
 * Pairs a RangeSpec with an ExpressionScope as a value with field-wise equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DivTextRangeResult {
    public final RangeSpec range;
    public final ExpressionScope resolver;

    public DivTextRangeResult(RangeSpec range, ExpressionScope resolver) {
        this.range = range;
        this.resolver = resolver;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DivTextRangeResult)) return false;
        DivTextRangeResult other = (DivTextRangeResult) obj;
        if (!Intrinsics.areEqual(range, other.range)) return false;
        if (!Intrinsics.areEqual(resolver, other.resolver)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so neither may be null; the range hash is multiplied by 31
        // and the resolver hash added, e.g. 2 and 5 give 2*31+5 = 67.
        int result = range.hashCode();
        result = result * 31 + resolver.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DivTextRangeResult(range=" + range + ", resolver=" + resolver + ")";
    }
}
