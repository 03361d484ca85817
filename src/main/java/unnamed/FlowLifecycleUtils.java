package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/** Collects a flow while a lifecycle is at least started. */
public final class FlowLifecycleUtils {
    private FlowLifecycleUtils() {
    }

    /** action is a suspend function of one value (value, continuation). */
    @SuppressWarnings("unchecked")
    public static Job collectIn(Flow<?> flow, Lifecycle lifecycle, Object action) {
        return LifecycleFlows.collectWithLifecycle(flow, lifecycle, (Function2<Object, Continuation<? super Unit>, Object>) action);
    }
}
