package unnamed;

import java.util.List;

/** The shared empty list (EmptyCollections.LIST). */
public final class EmptyLists extends EmptyCollections {
    public static final List empty = LIST;

    /** The same list under the name Parcelable creators use. */
    public static final List EMPTY = LIST;

    private EmptyLists() {
    }
}
