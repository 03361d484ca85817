/*
 * Collects elements through the CollectionBuilder base and builds an immutable set whose form
 * depends on the count: the shared empty set for 0, a SingleElementSet for 1 and
 * ImmutableSetBase.r for more.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableListBuilder extends CollectionBuilder {
    @Override
    public final CollectionBuilder b(Object element) {
        // getClass() fails with a NullPointerException on a null element before anything is
        // stored.
        element.getClass();
        a(element);
        return this;
    }

    public final ImmutableSetBase build() {
        int size = this.b;
        if (size != 0) {
            Object[] contents = this.a;
            if (size != 1) {
                ImmutableSetBase result = ImmutableSetBase.r(size, contents);
                // After a multi-element build, b is set to the result's size and c is set to true.
                this.b = result.size();
                this.c = true;
                return result;
            }
            Object single = contents[0];
            Objects.requireNonNull(single);
            int singleMarker = ImmutableSetBase.c;
            return new SingleElementSet(single);
        }
        int emptyMarker = ImmutableSetBase.c;
        return RegularImmutableSet2.EMPTY;
    }

    public ImmutableListBuilder(int capacity) {
        super(capacity);
    }
}
