package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Composable lambdas remembered at their call site, and coroutine launches in their defaults form
 * (a trailing mask: bit 0 leaves the context empty, bit 1 the start DEFAULT).
 */
public final class ComposableCache {
    /**
     * ScreenComponent2's input-free binding kept here by the shrinker (its defaultProvider). What it
     * builds is not shown.
     */
    public static final InstanceProvider EMPTY = new UnshownFactory("ScreenComponent2.default");

    private ComposableCache() {
    }

    /** The composable lambda of this key at this call site, tracked for recomposition. */
    public static ComposableLambda P(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The same as P. */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** Launches the block in the scope; start is the ordinal of a CoroutineStart. */
    public static Job launchIn(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    /** The same as launchIn. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return launchIn(scope, context, start, block, defaults);
    }

    /** The same as launchIn. */
    public static Job I(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return launchIn(scope, context, start, block, defaults);
    }

    /** A scroll state starting at 0, remembered across recompositions and saved state. */
    public static androidx.compose.foundation.ScrollState rememberScroll(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        return rememberScroll(composer);
    }

    /** Scrolls the content vertically with state; bit 1 of defaults leaves it enabled. */
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled, int defaults) {
        return ComposableLambdas.b0(modifier, state, enabled, defaults);
    }
}
