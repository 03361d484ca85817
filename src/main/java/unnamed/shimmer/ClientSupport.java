package unnamed.shimmer;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

/**
 * Named only by ComposableLambdaWrapper kind 7 (library code merged in: an endless transition and a float
 * animated on it), which nothing builds: the calls it makes, no body known.
 */
public final class ClientSupport {
    private ClientSupport() {
    }

    public static TransitionState rememberTransition(int changed, Composer composer) {
        throw new UnsupportedOperationException("ClientSupport.rememberTransition (ComposableLambdaWrapper kind 7): no body known");
    }

    public static FloatAnimation animateFloat(TransitionState transition, float initialValue, float targetValue, AnimationSpec spec,
            Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ClientSupport.animateFloat (ComposableLambdaWrapper kind 7): no body known");
    }
}
