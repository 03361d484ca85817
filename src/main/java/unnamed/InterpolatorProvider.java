package unnamed;

/**
 * Gives the float animation of each dimension of a multi-dimensional animated value, by index.
 */
public interface InterpolatorProvider {
    FloatInterpolator get(int index);
}
