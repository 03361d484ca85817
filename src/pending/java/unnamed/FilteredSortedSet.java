/*
 * A SortedSet view over another sorted set that shows only the elements the predicate accepts. The
 * comparator comes from the underlying set. Range views wrap the matching range of that set with
 * the same predicate. first scans forward until an element passes; last walks back from the end
 * with headSet. The unfiltered collection must be a SortedSet, or the casts fail.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredCollection implements SortedSet {
    public FilteredSortedSet(Collection unfiltered, ElementFilter predicate) {
        super(unfiltered, predicate);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) unfiltered).comparator();
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) unfiltered).subSet(obj, obj2), predicate);
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(obj), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(obj), this.predicate);
    }

    @Override
    public final Object first() {
        Iterator iterator = this.unfiltered.iterator();
        // getClass() fails fast with an exception if the iterator is null.
        iterator.getClass();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (this.predicate.apply(next)) {
                return next;
            }
        }
        // When no element passes, ErrorReporter.noSuchElement handles the empty case.
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.unfiltered;
        // Walk backwards until an element passes the filter.
        while (true) {
            // On an empty set, last() throws NoSuchElementException, so the loop ends there if
            // nothing passes. For example, in {1, 2, 3} with an even-number filter, 3 fails,
            // headSet(3) is {1, 2}, and 2 is returned.
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }
}
