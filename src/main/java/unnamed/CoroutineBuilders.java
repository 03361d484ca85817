package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.ChannelsKt;
import java.util.concurrent.CancellationException;

/**
 * The coroutine builders as the shrunk code calls them: launch and async with a default mask
 * (bit 1: the scope's own context, bit 2: the default start), the suspending ones with their
 * continuation passed last.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    private static CoroutineContext context(Object context, int mask) {
        return (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
    }

    // The launch of ComposableCache (the same default mask).
    public static Job launch(CoroutineScope scope, Object context, int start, Object block, int mask) {
        return ComposableCache.launchIn(scope, (CoroutineContext) context, start, (Function2) block, mask);
    }

    @SuppressWarnings("unchecked")
    public static Deferred<Object> async(CoroutineScope scope, Object context, Object block, int mask) {
        return BuildersKt.async(scope, context(context, mask), CoroutineStart.DEFAULT, (Function2) block);
    }

    @SuppressWarnings("unchecked")
    public static Object withContext(Object context, Object block, Continuation<?> continuation) {
        return BuildersKt.withContext((CoroutineContext) context, (Function2) block, (Continuation) continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object coroutineScope(Object block, Continuation<?> continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }

    public static CoroutineScope scope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    // Cancels a channel being consumed: a CancellationException as it is, anything else as its cause.
    public static void cancel(ReceiveChannel<?> channel, Throwable cause) {
        ChannelsKt.cancelConsumed(channel, cause);
    }
}
