/*
 * Combines a list of klh predicates with logical AND. apply tests the elements in list order and
 * returns false at the first one that rejects the input, so later predicates are not called after
 * a failure. equals and hashCode depend only on the list, and toString renders the list as
 * Predicates.and(p1,p2,...).
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements klh, Serializable {
    private static final long serialVersionUID = 0L;

    public final List predicates;

    public AndPredicate(List predicates) {
        this.predicates = predicates;
    }

    @Override
    public final boolean apply(Object input) {
        // An empty list yields true, because the size check returns at index 0. Each element is
        // cast to klh when reached, so an element of another type throws ClassCastException.
        int index = 0;

        while (true) {
            List predicates = this.predicates;
            if (index >= predicates.size()) {
                return true;
            }

            if (!((klh) predicates.get(index)).apply(input)) {
                return false;
            }

            ++index;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AndPredicate) {
            AndPredicate predicate = (AndPredicate) other;
            return this.predicates.equals(predicate.predicates);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Depends only on the list's hash, so instances that are equal by equals get equal hashes.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Predicates.and(");
        Iterator iterator = this.predicates.iterator();
        boolean first = true;

        while (iterator.hasNext()) {
            Object predicate = iterator.next();
            // The comma goes only between elements: predicates a and b render as
            // Predicates.and(a,b), and an empty list renders as Predicates.and().
            if (!first) {
                builder.append(',');
            }

            builder.append(predicate);
            first = false;
        }

        return builder.append(')').toString();
    }
}
