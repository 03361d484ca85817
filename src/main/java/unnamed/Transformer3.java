/*
 * A function-like interface that turns a TransformRequest into a result object.
 */
package unnamed;

public interface Transformer3 {
    Object transform(TransformRequest request);
}
