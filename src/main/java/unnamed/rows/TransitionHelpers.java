/*
 * Gathers three static transition calls. rememberTransition and updateTransition each give a
 * TransitionState. animateFloat takes such a state, two boxed Float end values, a spec and a
 * converter, and returns a State of the animated value, so one of the first two calls has to come
 * before it.
 */
package unnamed.rows;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * The transition calls of TextRowHelper.ToggleTrack and AnimatedDropDownMenu, which nothing builds:
 * the calls they make, no body known.
 */
public final class TransitionHelpers {
    /**
     * Private so that only the static calls are used.
     */
    private TransitionHelpers() {
    }

    /**
     * changed and defaults are the caller's Compose flag words, passed as the composable call
     * receives them.
     */
    public static TransitionState rememberTransition(Object targetState, String label, Composer composer, int changed,
            int defaults) {
        throw new UnsupportedOperationException("TransitionHelpers.rememberTransition: no body known");
    }

    public static TransitionState updateTransition(TransitionTarget expandedState, String label, Composer composer,
            int changed) {
        throw new UnsupportedOperationException("TransitionHelpers.updateTransition: no body known");
    }

    /**
     * converter is the Compose TwoWayConverter, which moves the Float ends to and from the vector
     * form that spec animates.
     */
    public static State animateFloat(TransitionState transition, Float initialValue, Float targetValue,
            AnimationSpec spec, TwoWayConverter converter, Composer composer, int changed) {
        throw new UnsupportedOperationException("TransitionHelpers.animateFloat: no body known");
    }
}
