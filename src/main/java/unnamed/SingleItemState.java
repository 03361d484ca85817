/*
 * Holds one item. equals compares the items with Intrinsics.areEqual and hashCode delegates to the
 * item, so states holding equal items are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The suggestion panel's result when the list holds exactly one item. */
public final class SingleItemState implements RenderContext {
    public final IdentifiedItem2 item;

    public SingleItemState(IdentifiedItem2 item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SingleItemState && Intrinsics.areEqual(this.item, ((SingleItemState) other).item));
    }

    @Override
    public final int hashCode() {
        // A null item makes this throw NullPointerException.
        return this.item.hashCode();
    }
}
