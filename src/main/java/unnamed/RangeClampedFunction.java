/*
 * Double function built on a RangeSpec. Kind 0 applies preFunction and then clamps the result to
 * [min, max]; any other kind clamps the input first and then applies postFunction. For example,
 * with min 0, max 10 and a doubling function, kind 0 maps 7 to 10 and kind 1 maps 7 to 14.
 */
package unnamed;

public final class RangeClampedFunction implements DoubleUnaryOp {

    public RangeClampedFunction(RangeSpec ecFactorEntry, byte b) {
        this.kind = b;
        this.owner = ecFactorEntry;
    }

    @Override
    public final double apply(double d) {
        int i = kind;
        RangeSpec ecFactorEntry = owner;
        switch (i) {
            case 0:
                // coerceIn throws IllegalArgumentException when min exceeds max.
                return kotlin.ranges.RangesKt.coerceIn(ecFactorEntry.preFunction.apply(d), ecFactorEntry.min, ecFactorEntry.max);
            default:
                return ecFactorEntry.postFunction.apply(kotlin.ranges.RangesKt.coerceIn(d, ecFactorEntry.min, ecFactorEntry.max));
        }
    }

    public final byte kind;

    public final RangeSpec owner;

}
