package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Drawing modifiers.
 */
public final class DrawingUtils {
    /**
     * ScreenComponent2's input-free binding kept here by the shrinker (ServiceFactory4 kind 17's sixth
     * input). What it builds is not shown.
     */
    public static final InstanceProvider DEFAULT = new UnshownFactory("ScreenComponent2.drawingDefaults");

    private DrawingUtils() {
    }

    /** Fills the shape behind the content with a color (packed value). */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeValueCalls.background(modifier, color, shape);
    }

    public static Modifier backgroundColor(Modifier modifier, long color, Shape shape) {
        return background(modifier, color, shape);
    }

    /**
     * Calls onPositioned with the content's LayoutCoordinates each time its global position may
     * have changed (Compose's onGloballyPositioned).
     */
    public static Modifier onPositioned(Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /** Runs onDraw (a DrawScope block) behind the content (Compose's drawBehind). */
    public static Modifier drawBehind(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /** The flow without values equal to the one just before. */
    public static kotlinx.coroutines.flow.Flow distinctFlow(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /**
     * The network state flow of NetworkStateHolder before its buffer. GUESS: the shrinker's other
     * name of distinctFlow (a state repeats no equal values).
     */
    public static kotlinx.coroutines.flow.Flow wrapFlow(kotlinx.coroutines.flow.Flow flow) {
        return distinctFlow(flow);
    }

    /** The scope shared flows run their upstream in; with a WhileSubscribed start it runs only while collected. */
    private static final kotlinx.coroutines.CoroutineScope SHARING_SCOPE = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));

    /**
     * Shares one collection of flow among all its collectors (kotlinx shareIn), started as started
     * says; the latest value is replayed to each new collector.
     */
    public static NetworkFlow share(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.SharingStarted started) {
        return new NetworkFlow(kotlinx.coroutines.flow.FlowKt.shareIn(flow, SHARING_SCOPE, started, 1));
    }

    /** An ArrayMap of the pairs, in order (androidx arrayMapOf). */
    public static androidx.collection.ArrayMap toMap(kotlin.Pair[] pairs) {
        return androidx.collection.ArrayMapKt.arrayMapOf(pairs);
    }

    /** Compose Color(long): a 0xAARRGGBB value packed as an sRGB color (the ARGB bits shifted up 32). */
    public static long h(long argb) {
        return Interop.colorFromInt((int) argb);
    }

    /** The colour int as Compose packs a colour (the settings screen's system bar colour). */
    public static long pack(int color) {
        return androidx.compose.ui.graphics.ColorKt.Color(color);
    }
}
