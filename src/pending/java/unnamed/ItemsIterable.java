/*
 * Immutable description of a tree walk: a root, its expression scope, a path and three filters.
 * Each iterator call starts a new TreeIterator at the root, passing this object along with the
 * tertiary filter. withSecondaryFilter returns a copy with only the secondary filter changed.
 */
package unnamed;

import java.util.Iterator;

public final class ItemsIterable
implements Iterable2 {
    public final ActionResult root;
    public final ExpressionScope context;
    public final Diagnostic path;
    public final FilterFunction primaryFilter;
    public final FilterFunction secondaryFilter;
    public final FilterFunction tertiaryFilter;

    public ItemsIterable(ActionResult root, ExpressionScope context, Diagnostic path, FilterFunction primaryFilter, FilterFunction secondaryFilter, FilterFunction tertiaryFilter) {
        this.root = root;
        this.context = context;
        this.path = path;
        this.primaryFilter = primaryFilter;
        this.secondaryFilter = secondaryFilter;
        this.tertiaryFilter = tertiaryFilter;
    }

    public final ItemsIterable withSecondaryFilter(FilterFunction filter) {
        return new ItemsIterable(this.root, this.context, this.path, this.primaryFilter, filter, this.tertiaryFilter);
    }

    @Override
    public final Iterator iterator() {
        return new TreeIterator(this, this.root, this.context, this.path, this.tertiaryFilter);
    }
}
