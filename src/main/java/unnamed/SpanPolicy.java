/*
 * Contract with a validity test on an int and float and an int replacement.
 */
package unnamed;

public interface SpanPolicy {
    boolean isValid(int i, float f);

    int replace(int i, int i2);
}
