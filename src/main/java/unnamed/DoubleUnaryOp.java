/*
 * Maps one double value to another through a single method.
 */
package unnamed;

public interface DoubleUnaryOp {
    double apply(double value);
}
