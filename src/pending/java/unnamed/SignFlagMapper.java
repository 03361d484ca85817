/*
 * Applies the holder's delta function to a float, records the sign of the result in two flags and
 * returns the result.
 */
package unnamed;

public final class SignFlagMapper implements FloatTransform {

    public final FlagHolder function;

    public SignFlagMapper(FlagHolder function) {
        this.function = function;
    }

    @Override
    public final float transform(float f) {
        // NaN returns 0 without calling the function or changing either flag.
        if (Float.isNaN(f)) {
            return 0.0f;
        }

        FlagHolder instance = this.function;
        Number result = (Number) instance.deltaFunction.invoke(f);
        // A result of 0 leaves both flags false, while 2.5 sets the positive flag true and the
        // negative flag false.
        float value = result.floatValue();

        // Set isPositive = (value > 0)
        Boolean isPositive = value > 0.0f;
        instance.positiveFlag.setValue(isPositive);

        // Set isNegative = (value < 0)
        Boolean isNegative = value < 0.0f;
        instance.negativeFlag.setValue(isNegative);

        return value;
    }
}
