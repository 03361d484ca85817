package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Values animated towards a target as composition state.
 */
public final class AnimationSupport {
    private AnimationSupport() {
    }

    /**
     * A float animated to target with spec. Bit i of defaults marks argument i of the full call
     * (target, spec, visibility threshold, label, finished listener) as left at its default; the
     * threshold and the listener are always left so. The caller's changed flags are not passed on.
     */
    public static State animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, 0, defaults | 4 | 16);
    }
}
