/*
 * Immutable value pairing a set of filters with an optional DrawingUtils predicate; equality and
 * hashing use both fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Set;

public final class ContentFilter {
    /**
     * Shared instance with an empty filter set and no predicate.
     */
    public static final ContentFilter EMPTY = new ContentFilter(CollectionsKt.toSet(new ArrayList<>()), null);
    public final Set filters;
    public final DrawingUtils predicate;

    public ContentFilter(Set filters, DrawingUtils predicate) {
        this.filters = filters;
        this.predicate = predicate;
    }

    @Override
    public final boolean equals(Object O) {
        if (O instanceof ContentFilter) {
            ContentFilter otherStylizedJsonFilterData = (ContentFilter) O;
            // Two filters are equal when their sets are equal and their predicates are both null
            // or equal.
            return otherStylizedJsonFilterData.filters.equals(filters) && Intrinsics.areEqual(otherStylizedJsonFilterData.predicate, predicate);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A null predicate adds 0, so an empty set (hash 0) with no predicate hashes to 1517 * 41
        // = 62197.
        return (filters.hashCode() + 1517) * 41 + (predicate != null ? predicate.hashCode() : 0);
    }
}
