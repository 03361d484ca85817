package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers of the Kotlin standard library, under short names.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * rememberSaveable with its key left to the composition: the value from init, kept across
     * recreation through saver, made again when inputs change.
     */
    public static Object rememberSaved(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<Object>) init, composer, changed, 4);
    }

    /** The elements as a new list, in iteration order. */
    public static List a1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * Kotlin's joinToString with defaults, in its short form (separator, prefix, postfix, transform):
     * mask bit 1 leaves out the separator (", "), bit 2 the prefix, bit 4 the postfix and bit 32 the
     * transform; the limit and its truncation mark always take their defaults (no limit).
     */
    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    /** The elements sorted with comparator, as a new list. */
    public static List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The numbers of the collection as an int array, in iteration order. */
    public static int[] toIntArray(java.util.Collection numbers) {
        int[] result = new int[numbers.size()];
        int i = 0;
        for (Object number : numbers) {
            result[i++] = ((Number) number).intValue();
        }
        return result;
    }

    /** The items as a new list, in iteration order (Kotlin's toList). */
    public static List toListCopy(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** The items as a set, in iteration order (Kotlin's toSet). */
    public static java.util.Set toSetCopy(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
