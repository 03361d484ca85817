package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runtime pieces the composables share: remembered lambdas and states, scrolling, painters,
 * results and enum ordinals.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** The composable lambda block, remembered at the current slot under key. */
    public static ComposableLambda rememberContentLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    /** A scroll state starting at 0, remembered across recompositions and saved state. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ComposableLambdas.Q(composer);
    }

    /** Scrolls the content vertically with state; bit 1 of defaults leaves it enabled. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, int defaults) {
        return ComposableLambdas.b0(modifier, state, enabled, defaults);
    }

    /** A new interaction source, remembered at the current slot. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = ComposerUpdater.newInteractionSource(composer);
        }
        return (MutableInteractionSource) remembered;
    }

    public static MutableState mutableStateOf(Object value) {
        return StateSupport.mutableStateOf(value);
    }

    public static Painter painter(int id, int changed, Composer composer) {
        return ImagePainters.painterResource(id, changed, composer);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Throws the failure a Result holds; a success passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * An enum value held as an int counts from 1 (0 stands for null), so its ordinal is one less
     * (GUESS: callers pass 2 where a two-valued variant must read 0 or 1).
     */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    /** An enum value held as itself: its declaration index, counting from 0. */
    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }

    /**
     * Removes the stack frames down to and including the last one of className, so the trace
     * starts where the caller is; the throwable is returned.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIndex = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, lastIndex + 1, stackTrace.length));
        return throwable;
    }

    /** Runs block in a coroutine while this call stays in the composition; a change of either key restarts it. */
    public static void launchedEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** Runs effect when this call enters the composition or key changes, and disposes its result when it leaves or before it runs again. */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** Suspends for millis milliseconds (kotlinx.coroutines delay). */
    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
