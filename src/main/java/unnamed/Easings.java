package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * Easing curves of the animations.
 */
public final class Easings {
    /** Compose's default easing: fast out, slow in. */
    public static final Easing DEFAULT_EASING = EasingKt.getFastOutSlowInEasing();

    /**
     * The predictive-back progress curve (ProgressAnimator eases a back gesture's progress with it):
     * material3's cubic bezier (0.1, 0.1, 0, 1).
     */
    public static final Easing DEFAULT = new CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);

    /** The linear curve: each fraction maps to itself. */
    public static final IdentityFloatFunction standard = new IdentityFloatFunction();

    private Easings() {
    }
}
