package unnamed;

public final class IdentityFloatFunction implements Interpolator2 {
    @Override
    public final float apply(float f) {
        // Returns the input unchanged, including NaN and infinities.
        return f;
    }
}
