package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.core.motion.utils.LinearCurveFit;

/**
 * A curve through the given points, straight between each pair of neighbours.
 */
public final class LinearFit extends DivRenderUtils {
    public double[] slopeBuffer;
    public double[] times;
    public double[][] values;
    private CurveFit fit;

    private CurveFit fit() {
        // Built on first use from the times and values set after construction.
        if (fit == null) {
            fit = new LinearCurveFit(times, values);
        }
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
