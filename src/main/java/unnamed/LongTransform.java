/*
 * Single-method contract mapping one long value to another long.
 */
package unnamed;

public interface LongTransform {
    long apply(long value);
}
