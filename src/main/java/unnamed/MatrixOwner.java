package unnamed;

/**
 * Owner of an animated matrix; its evaluator records the latest animation fraction here.
 */
public class MatrixOwner {
    public float fraction;
}
