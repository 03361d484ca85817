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

    /** The UI locale (UiLocaleProvider's reference). GUESS: the device language, as Languages stores it. */
    public static String getUiLocale() {
        return ru.yandex.common.utils.CommonUtils.getLanguage2();
    }

    /** The composable lambda of this key at this call site, tracked for recomposition. */
    public static ComposableLambda P(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The same as P. */
    public static ComposableLambda lambda(int key, Object block, Composer composer) {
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

    /** Runs the suspending block in the given context and returns its result (withContext). */
    public static Object runCached(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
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

    /**
     * A surface in the given colour around content, the way the dialogs and feedback panel draw their
     * theme background. Every caller gives only the colour and the content and leaves the modifier,
     * the float and both flags at their defaults (bits 0, 2, 3 and 4 of defaults); what the float and
     * the flags do is not known, so a call that sets any of them is refused. GUESS: the material3
     * Surface in that colour, its shape, content colour and elevations left at the library's defaults.
     */
    public static void surface(androidx.compose.ui.Modifier modifier, long color, float value, boolean first, boolean second, Function2 content, Composer composer, int changed, int defaults) {
        if ((defaults & 28) != 28) {
            throw new UnsupportedOperationException("ComposableCache.surface: the float and flag arguments are not known");
        }
        androidx.compose.ui.Modifier actualModifier = (defaults & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        // No changed flags are passed on: the surface compares every argument itself. Bit 3 leaves
        // the content colour at the library's default for the colour.
        ComposeValueCalls.surface(actualModifier, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), color, 0L, 0.0f, 0.0f, content, composer, 0, 8);
    }

    /** The same as surface (the text translation screen's background). */
    public static void themedSurface(androidx.compose.ui.Modifier modifier, long color, float value, boolean first, boolean second, Function2 content, Composer composer, int changed, int defaults) {
        surface(modifier, color, value, first, second, content, composer, changed, defaults);
    }

    /** Named only by ComposableLambdaWrapper kind 8, which nothing builds: the flow made from a suspend body; no body known. */
    public static Object createFlow(kotlin.jvm.functions.Function2 block) {
        throw new UnsupportedOperationException("ComposableCache.createFlow (ComposableLambdaWrapper kind 8): no body known");
    }

    /**
     * Called by the compose sheets (the language sheet, ComposeDialogFragment4) in onResume when shown
     * as a dialog, with the activity's window: the activity's keyboard goes away under the sheet.
     * GUESS: the body is not in the tree.
     */
    public static void updateWindow(android.view.Window window) {
        androidx.core.view.WindowCompat.getInsetsController(window, window.getDecorView())
                .hide(androidx.core.view.WindowInsetsCompat.Type.ime());
    }
}
