package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** Collection helpers. */
public final class lb2 {
    private lb2() {
    }

    /**
     * Removes, in place, every element for which predicate answers removeWhen (kotlin's
     * removeAll/retainAll). Returns whether anything was removed.
     */
    public static boolean r0(Iterable iterable, Function1 predicate, boolean removeWhen) {
        boolean removed = false;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            if (((Boolean) predicate.invoke(iterator.next())).booleanValue() == removeWhen) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
