/*
 * Two-argument function over untyped objects; implementations define apply's result.
 */
package unnamed;

public interface BinaryFunction {
    Object apply(Object first, Object second);
}
