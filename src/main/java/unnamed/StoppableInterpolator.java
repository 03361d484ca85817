package unnamed;

import android.view.animation.Interpolator;

/**
 * An interpolator driven by a physical model, which also reports its current velocity and whether
 * it has come to rest.
 */
public interface StoppableInterpolator extends Interpolator {
    float getVelocity();

    boolean isAtRest();
}
