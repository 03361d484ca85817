package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/** The coroutine helpers the code calls under their R8 name. */
public final class krd {
    private krd() {
    }

    /** Runs the block and answers its result, or null when it takes longer than millis (withTimeoutOrNull). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object y(long millis, Object block, Continuation<?> continuation) {
        return TimeoutKt.withTimeoutOrNull(millis, (Function2) block, (Continuation) continuation);
    }
}
