package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.core.motion.utils.LinearCurveFit;

/**
 * A curve through the given points, straight between each pair of neighbours.
 */
public final class LinearFit extends FittedCurve {
    public double[] slopeBuffer;
    public double[] times;
    public double[][] values;
    private CurveFit fit;

    @Override
    protected CurveFit fit() {
        // Built on first use from the times and values set after construction.
        if (fit == null) {
            fit = new LinearCurveFit(times, values);
        }
        return fit;
    }
}
