/*
 * A constant curve: every read ignores t and gives the stored values, so the single knot, time,
 * only marks where the curve sits.
 */
package unnamed;

/**
 * A curve that keeps one row of values at every time.
 */
public final class ConstantFit extends DivRenderUtils {
    public double time;
    public double[] values;

    @Override
    public double[] getKnots() {
        return new double[] {time};
    }

    @Override
    public double evaluate(double t) {
        return values[0];
    }

    @Override
    public void evaluateInto(double t, double[] output) {
        // output needs at least values.length slots; a shorter array makes arraycopy throw.
        System.arraycopy(values, 0, output, 0, values.length);
    }

    @Override
    public void evaluateFloat(double t, float[] output) {
        for (int i = 0; i < values.length; i++) {
            output[i] = (float) values[i];
        }
    }

    @Override
    public void evaluateDerivative(double t, double[] output) {
        // Zero slope in every component, because the value never changes.
        for (int i = 0; i < values.length; i++) {
            output[i] = 0.0;
        }
    }
}
