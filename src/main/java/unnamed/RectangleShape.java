package unnamed;

import android.graphics.Matrix;

/**
 * Static helpers kept under this name. copyInto writes an android.graphics.Matrix (3x3) into a
 * Compose 4x4 matrix (16 floats, column-major: Compose's Matrix.setFrom), as the view-to-window
 * matrix calculation (LottieAssetLoader.mapViewToRoot) applies a view's own transform.
 */
public final class RectangleShape {
    private RectangleShape() {
    }

    /**
     * The read-only view of a state flow (kotlinx.coroutines' asStateFlow).
     */
    public static <T> kotlinx.coroutines.flow.StateFlow<T> readOnly(kotlinx.coroutines.flow.MutableStateFlow<T> flow) {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
    }

    /**
     * The read-only view of a shared flow (kotlinx.coroutines' asSharedFlow).
     */
    public static <T> kotlinx.coroutines.flow.SharedFlow<T> readOnlyShared(kotlinx.coroutines.flow.MutableSharedFlow<T> flow) {
        return kotlinx.coroutines.flow.FlowKt.asSharedFlow(flow);
    }

    /**
     * One coroutine context holding both elements; an element of second replaces the one of the
     * same key in first (CoroutineContext.plus).
     */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    /**
     * The flow shared as a state flow in scope, started and stopped by started, holding initial
     * until the first value (kotlinx.coroutines' stateIn).
     */
    public static kotlinx.coroutines.flow.StateFlow stateIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initial) {
        return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initial);
    }

    public static void copyInto(Matrix source, float[] target) {
        float[] values = new float[9];
        source.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float skewX = values[Matrix.MSKEW_X];
        float translateX = values[Matrix.MTRANS_X];
        float skewY = values[Matrix.MSKEW_Y];
        float scaleY = values[Matrix.MSCALE_Y];
        float translateY = values[Matrix.MTRANS_Y];
        float persp0 = values[Matrix.MPERSP_0];
        float persp1 = values[Matrix.MPERSP_1];
        float persp2 = values[Matrix.MPERSP_2];
        target[0] = scaleX;
        target[1] = skewY;
        target[2] = 0.0f;
        target[3] = persp0;
        target[4] = skewX;
        target[5] = scaleY;
        target[6] = 0.0f;
        target[7] = persp1;
        target[8] = 0.0f;
        target[9] = 0.0f;
        target[10] = 1.0f;
        target[11] = 0.0f;
        target[12] = translateX;
        target[13] = translateY;
        target[14] = 0.0f;
        target[15] = persp2;
    }

    /** ListUtils.isNullOrEmpty under the name the settings screen's feedback form calls it by. */
    public static boolean isNullOrEmpty(java.util.Collection collection) {
        return ListUtils.isNullOrEmpty(collection);
    }
}
