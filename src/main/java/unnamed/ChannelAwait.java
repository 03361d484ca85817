package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * A callback flow's wait: suspends until the flow's channel is closed or cancelled, then runs the
 * block that unregisters the callback.
 */
public final class ChannelAwait {
    private ChannelAwait() {
    }

    @SuppressWarnings("unchecked")
    public static Object awaitClose(ProducerScope<?> scope, Object block, Continuation<?> continuation) {
        return ProduceKt.awaitClose(scope, (Function0) block, (Continuation) continuation);
    }

    // awaitClose under R8's name, as ChainItem's callback flow bodies call it.
    public static Object d(ProducerScope<?> scope, Object block, Continuation<?> continuation) {
        return awaitClose(scope, block, continuation);
    }
}
