package unnamed;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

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

    /** An immutable list of the elements (toImmutableList). */
    public static <T> ImmutableList<T> Q(Iterable<? extends T> elements) {
        return ExtensionsKt.toImmutableList(elements);
    }

    /** The first value of the flow, or the suspension marker while it waits (first). */
    @SuppressWarnings("unchecked")
    public static Object r(Flow<?> flow, Continuation<?> continuation) {
        return FlowKt.first((Flow<Object>) flow, (Continuation<Object>) continuation);
    }
}
