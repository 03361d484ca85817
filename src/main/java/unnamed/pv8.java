package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The coroutine builders the code calls under their R8 name. */
public final class pv8 {
    private pv8() {
    }

    /**
     * launch(scope, context, start, block) with R8's default mask: bit 1 takes the empty context,
     * bit 2 the default start; start is the enum's ordinal plus one (0: none given).
     */
    public static Job I(CoroutineScope scope, CoroutineContext context, int start, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 || start == 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return BuildersKt.launch(scope, ctx, how, block);
    }

    /**
     * Channel(capacity, onBufferOverflow) with R8's default mask: the overflow is the enum's ordinal
     * plus one (0: none given, or bit 2 of the mask: SUSPEND); bit 4 leaves onUndeliveredElement out.
     */
    public static <E> Channel<E> c(int capacity, int overflow, int mask) {
        BufferOverflow how = (mask & 2) != 0 || overflow == 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[overflow - 1];
        return ChannelKt.Channel(capacity, how, null);
    }

    /** A cold flow running the block for each collector (flow { }). */
    public static <T> Flow<T> k(Function2<? super FlowCollector<? super T>, ? super Continuation<? super kotlin.Unit>, ?> block) {
        return FlowKt.flow(block);
    }

    /** Runs the block in the context (withContext). */
    public static <T> Object c0(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Runs the block in a new scope that waits for its children (coroutineScope). */
    public static <R> Object u(Function2<? super CoroutineScope, ? super Continuation<? super R>, ?> block, Continuation<? super R> continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Modifier.graphicsLayer with a block that sets the layer's properties (alpha, scale, ...). */
    public static androidx.compose.ui.Modifier C(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
