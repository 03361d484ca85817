package unnamed;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Collects a flow for a lifecycle: values reach the action only while the lifecycle is at least
 * STARTED, in the lifecycle's own coroutine scope.
 */
public final class LifecycleCollect {
    private LifecycleCollect() {
    }

    /** action is a suspend function of one value (value, continuation). */
    public static Job collect(Flow flow, Lifecycle lifecycle, Function2 action) {
        Flow started = FlowExtKt.flowWithLifecycle(flow, lifecycle, Lifecycle.State.STARTED);
        return FlowKt.launchIn(FlowKt.onEach(started, action), LifecycleKt.getCoroutineScope(lifecycle));
    }
}
