package unnamed;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

/** The immutable-collection helpers the code calls under their R8 name. */
public final class zv {
    private zv() {
    }

    /** An immutable list of the elements (persistentListOf). */
    @SafeVarargs
    public static <E> PersistentList<E> F(E... elements) {
        return ExtensionsKt.persistentListOf(elements);
    }

    /** An immutable copy of the elements (toPersistentList). */
    public static <T> PersistentList<T> P(Iterable<? extends T> elements) {
        return ExtensionsKt.toPersistentList(elements);
    }
}
