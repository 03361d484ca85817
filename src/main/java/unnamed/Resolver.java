/*
 * Looks up an AnimationVector through a key computed from three input vectors, with a separate
 * fallback lookup.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface Resolver {
    long computeKey(AnimationVector title, AnimationVector d2, AnimationVector depth);

    boolean isReady();

    AnimationVector lookup(long mergeFinalClusters, AnimationVector materialItemFactory, AnimationVector theatrical, AnimationVector theatrical2);

    AnimationVector lookupFallback(long mergeFinalClusters, AnimationVector title, AnimationVector d2, AnimationVector depth);

    /**
     * Computes the key first and passes it, with the same three vectors, to lookup; lookupFallback
     * is not used here.
     */
    default AnimationVector resolve(AnimationVector title, AnimationVector d2, AnimationVector depth) {
        return lookup(computeKey(title, d2, depth), title, d2, depth);
    }
}
