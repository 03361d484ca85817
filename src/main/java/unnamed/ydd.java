package unnamed;

import android.view.animation.Interpolator;

/**
 * An interpolator that moves toward a stop (MotionInterpolator): its current speed, and whether it
 * has arrived.
 */
public interface ydd extends Interpolator {
    boolean isFinished();

    float getCurrentValue();
}
