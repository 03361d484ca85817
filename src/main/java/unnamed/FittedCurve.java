/*
 * Adapts a constraintlayout CurveFit to the DivRenderUtils curve methods. Each call asks fit() for
 * the curve again and passes t and the caller's output array straight through.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/**
 * A curve whose values, slopes and knots are those of a constraintlayout curve fit.
 */
public abstract class FittedCurve extends DivRenderUtils {
    protected abstract CurveFit fit();

    @Override
    public double[] getKnots() {
        return fit().getTimePoints();
    }

    @Override
    public double evaluate(double t) {
        // Position 0 picks the first dimension of a curve that has several.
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
