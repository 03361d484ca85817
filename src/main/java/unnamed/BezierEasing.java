/*
 * Builds a 101-entry table of a cubic Bezier curve with control points (0.175, 0.5) and (0.35, 1),
 * sampled at x = i/100. The static initializer finds each x by bisection on the curve parameter.
 * computeCurve takes the bracketing pair of entries, computes their slope and passes both to
 * Analytics.interpolate.
 */
package unnamed;

import androidx.core.math.MathUtils;

public abstract class BezierEasing {
    public static final float[] samples = new float[101];

    /**
     * Natural log of 0.35·|numerator| / denominator. For example, numerator 1000 and denominator
     * 350 give ln 1 = 0. A zero denominator yields infinity or NaN, and a negative one yields NaN.
     */
    public static double logRatio(float numerator, float denominator) {
        return Math.log((double) (Math.abs(numerator) * 0.35F) / denominator);
    }

    public static EasingResult computeCurve(float f) {
        float clamped = MathUtils.clamp(f, 0.0F, 1.0F);
        float t = 1.0F;
        float dCurve_dx = 0.0F;
        // Truncation picks the segment. For example, f = 0.257 gives i = 25, so the slope is
        // (samples[26] − samples[25]) / 0.01. Only f ≥ 1 reaches i = 100, which skips
        // interpolation and returns value 1 with slope 0.
        int i = (int) (clamped * 100.0F);
        if (i < 100) {
            float x0 = i / 100.0F;
            int i1 = i + 1;
            float y0 = samples[i];
            dCurve_dx = (samples[i1] - y0) / ((i1) / 100.0F - x0);
            t = Analytics.interpolate(clamped, x0, dCurve_dx, y0);
        }
        return new EasingResult(t, dCurve_dx);
    }

    static {
        float[] sampleX = new float[101];
        // The lower bisection bounds carry over from one i to the next, because x grows with i and
        // the previous lower bound never exceeds the new parameter.
        float lowerT = 0.0F;
        float lowerT2 = 0.0F;
        for (int i = 0; i < 100; ++i) {
            float x = i / 100.0F;

            // Bisect on the curve parameter until the curve hits x
            float iterationX;
            float iterationT = 1.0F;
            float oneMinusT;
            float iterationResult;
            do {
                iterationX = (iterationT - lowerT) / 2.0F + lowerT;
                oneMinusT = 1.0F - iterationX;
                iterationResult = 3.0F * iterationX * oneMinusT * (0.175F * oneMinusT + 0.35000002F * iterationX)
                        + iterationX * iterationX * iterationX;

                if ((double) Math.abs(iterationResult - x) < 1.0E-5) {
                    break;
                }

                if (iterationResult > x) {
                    iterationT = iterationX;
                } else {
                    lowerT = iterationX;
                }
            } while (true);

            // Stores the curve's y at the parameter whose x is i/100.
            samples[i] = iterationX * iterationX * iterationX + 3.0F * iterationX * oneMinusT * (0.5F * oneMinusT + iterationX);

            iterationT = 1.0F;
            do {
                iterationX = (iterationT - lowerT2) / 2.0F + lowerT2;
                oneMinusT = 1.0F - iterationX;
                iterationResult = 3.0F * iterationX * oneMinusT * (0.5F * oneMinusT + iterationX)
                        + iterationX * iterationX * iterationX;

                if ((double) Math.abs(iterationResult - x) < 1.0E-5) {
                    break;
                }

                if (iterationResult > x) {
                    iterationT = iterationX;
                } else {
                    lowerT2 = iterationX;
                }
            } while (true);

            sampleX[i] = iterationX * iterationX * iterationX + 3.0F * iterationX * oneMinusT * (0.175F * oneMinusT + 0.35000002F * iterationX);
        }

        sampleX[100] = 1.0F;
        samples[100] = 1.0F;
    }
}
