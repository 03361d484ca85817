package up;

import android.animation.Animator;

/**
 * Holds the animation that a stories details screen runs; animator is null while none is set.
 */
public class AnimationController {
    public Animator animator;
}
