package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

/**
 * Kotlin's runtime helpers as the shrunk code calls them: the delay with its continuation passed
 * last, and the null-safe equality of ==.
 */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    @SuppressWarnings("unchecked")
    public static Object delay(long timeMillis, Continuation<?> continuation) {
        return DelayKt.delay(timeMillis, (Continuation) continuation);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
