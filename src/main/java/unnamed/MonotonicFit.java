package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;

/**
 * A smooth curve through the given points that keeps to their rises and falls (a monotonic spline).
 */
public final class MonotonicFit extends FittedCurve {
    private final CurveFit fit;

    public MonotonicFit(double[] times, double[][] values) {
        this.fit = new MonotonicCurveFit(times, values);
    }

    @Override
    protected CurveFit fit() {
        return fit;
    }
}
