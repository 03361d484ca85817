package unnamed;

/**
 * The input of a Transformer3.
 */
public interface TransformRequest {
}
