package unnamed;

/**
 * Returns its input unchanged, so progress stays linear.
 */
public final class IdentityEasing implements gjc {
    @Override
    public final float a(float value) {
        return value;
    }
}
