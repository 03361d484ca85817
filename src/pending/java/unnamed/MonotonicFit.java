package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;

/**
 * A smooth curve through the given points that keeps to their rises and falls (a monotonic spline).
 */
public final class MonotonicFit extends DivRenderUtils {
    private final CurveFit fit;

    public MonotonicFit(double[] times, double[][] values) {
        this.fit = new MonotonicCurveFit(times, values);
    }

    private CurveFit fit() {
        return fit;
    }

    @Override
    public double[] getKnots() {
        return fit().getTimePoints();
    }

    @Override
    public double evaluate(double t) {
        return fit().getPos(t, 0);
    }

    @Override
    public void evaluateInto(double t, double[] output) {
        fit().getPos(t, output);
    }

    @Override
    public void evaluateFloat(double t, float[] output) {
        fit().getPos(t, output);
    }

    @Override
    public void evaluateDerivative(double t, double[] output) {
        fit().getSlope(t, output);
    }
}
