/*
 * Holds one float constant, built from its raw IEEE 754 bit pattern, plus a static getter.
 */
package unnamed;

public abstract class FloatConstants {
    public static final float HALF = Float.intBitsToFloat(1056964608);

    public static final float getHALF() {
        return HALF;
    }
}
