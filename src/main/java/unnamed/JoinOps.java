package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Joining elements into one string (Kotlin joinToString).
 */
public final class JoinOps {
    private JoinOps() {
    }

    /**
     * The elements joined with the separator between them, within prefix and postfix (empty when
     * null), each turned into text by transform when given. No limit.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "", postfix != null ? postfix : "",
                -1, "...", transform);
    }
}
