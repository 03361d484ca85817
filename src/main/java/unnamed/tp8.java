package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/** The coroutine, lifecycle and compose helpers the code calls under their R8 name. */
public final class tp8 {
    private tp8() {
    }

    /** Collects the flow while the lifecycle is at least started (collectWithLifecycle). */
    public static <T> Job p(Flow<? extends T> flow, Lifecycle lifecycle, Function2<? super T, ? super Continuation<? super kotlin.Unit>, ?> action) {
        return LifecycleFlows.collectWithLifecycle(flow, lifecycle, action);
    }

    /** Runs the block in the context (withContext). */
    public static <T> Object h(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** A composable's changed flags as passed on to a restarted call (updateChangedFlags). */
    public static int u(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
