package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Helpers of composables and the coroutines they start: remembered composable lambdas, the
 * remembered scroll state and vertical scrolling, composed modifiers and launching a job.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The composable lambda block, remembered at the current slot under key. */
    public static ComposableLambda P(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return P(key, block, composer);
    }

    /** A scroll state starting at 0, remembered across recompositions and saved state. */
    public static ScrollState Q(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * Scrolls the content vertically with state. Bit 1 of defaults leaves it enabled; the fling
     * behaviour and reverse scrolling keep their defaults.
     */
    public static Modifier b0(Modifier modifier, ScrollState state, boolean enabled, int defaults) {
        return ComposeUtils.verticalScroll(modifier, state, enabled, defaults);
    }

    /** A modifier built in the composition where it is applied. */
    public static Modifier composed(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /**
     * Launches block in scope. Bit 0 of defaults leaves the context empty; the start is the
     * default (at once).
     */
    public static Job I(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    public static Job launchJob(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return I(scope, context, start, block, defaults);
    }

    /** The language code of the device's default locale. */
    public static String systemLanguage() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /**
     * Channel(capacity, onBufferOverflow, onUndeliveredElement) with R8's defaults mask: bit 2
     * takes the default overflow (suspend), bit 4 no handler for undelivered elements; the overflow
     * argument is then unused.
     */
    public static kotlinx.coroutines.channels.Channel<Object> channel(int capacity, int onBufferOverflow, int defaults) {
        kotlinx.coroutines.channels.BufferOverflow overflow = (defaults & 2) != 0
                ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND
                : kotlinx.coroutines.channels.BufferOverflow.values()[onBufferOverflow];
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, overflow, null);
    }

    /** A cold flow running the block for each collector (flow { }). */
    public static kotlinx.coroutines.flow.Flow<Object> flow(Function2 block) {
        return kotlinx.coroutines.flow.FlowKt.flow(block);
    }

    /** A cold flow built by block on a producer scope (callbackFlow). */
    public static kotlinx.coroutines.flow.Flow create(Function2 block) {
        return kotlinx.coroutines.flow.FlowKt.callbackFlow(block);
    }
}
