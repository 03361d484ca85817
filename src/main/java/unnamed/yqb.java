package unnamed;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The flow and bundle helpers the code calls under their R8 name. */
public final class yqb {
    private yqb() {
    }

    /** Collects the flow in scope (launchIn). */
    public static <T> Job A(Flow<? extends T> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** A bundle of the key/value pairs (bundleOf). */
    @SafeVarargs
    public static Bundle e(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** Collects the flow, cancelling the action still running for an older value (collectLatest). */
    public static <T> Object h(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super kotlin.Unit>, ?> action, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    /** Emits every value of the flow to the collector (emitAll). */
    public static <T> Object k(FlowCollector<? super T> collector, Flow<? extends T> flow, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }
}
