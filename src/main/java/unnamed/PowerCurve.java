/*
 * Maps a double through a power curve after clamping negative input to 0. Mode 0 takes the
 * exponent-th root, and any other mode raises the input to the exponent. Example: with exponent 2,
 * the input 9 gives 3 in mode 0 and 81 otherwise.
 */
package unnamed;

public final class PowerCurve implements DoubleUnaryOp {
    public final double exponent;
    public final byte exponentMode;

    public PowerCurve(double exponent, byte exponentMode) {
        this.exponentMode = exponentMode;
        this.exponent = exponent;
    }

    @Override
    public final double apply(double input) {
        switch(this.exponentMode) {
            case 0:
                return Math.pow(input < 0.0 ? 0.0 : input, 1.0D / this.exponent);
            default:
                return Math.pow(input < 0.0 ? 0.0 : input, this.exponent);
        }
    }
}
