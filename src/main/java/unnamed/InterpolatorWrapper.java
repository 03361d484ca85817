/*
 * Adapts an Android BaseInterpolator to EasingFunction by passing each input fraction to
 * getInterpolation and returning the result unchanged.
 */
package unnamed;

import android.view.animation.BaseInterpolator;

public final class InterpolatorWrapper implements EasingFunction {
    public final BaseInterpolator interpolator;

    public InterpolatorWrapper(BaseInterpolator baseInterpolator) {
        this.interpolator = baseInterpolator;
    }

    @Override
    public final float interpolate(float f) {
        return this.interpolator.getInterpolation(f);
    }
}
