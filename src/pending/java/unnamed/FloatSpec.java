/*
 * An animation spec for a single float, defined by value and velocity at a play time plus a total
 * duration. vectorize always wraps this spec in FloatVectorizedSpec, whatever converter is passed.
 */
package unnamed;

public interface FloatSpec extends AnimationSpecBase {
    @Override
    default VectorizedSpec vectorize(TypeConverter converter) {
        return new FloatVectorizedSpec(this);
    }

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);

    /**
     * The end velocity is the velocity sampled at the full duration; for example, a 300 ms spec is
     * read at 300,000,000 ns.
     */
    default float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return velocityAt(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
