package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * Easing curves of the animations.
 */
public final class Easings {
    /** Compose's default easing: fast out, slow in. */
    public static final Easing DEFAULT_EASING = EasingKt.getFastOutSlowInEasing();

    /** The linear curve: each fraction maps to itself. */
    public static final IdentityFloatFunction standard = new IdentityFloatFunction();

    private Easings() {
    }
}
