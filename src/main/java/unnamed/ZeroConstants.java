/*
 * Abstract holder of one int constant, DEFAULT_VALUE, which is 0.
 */
package unnamed;

public abstract class ZeroConstants {
    static {
        ZeroConstants.class.getClassLoader();
    }

    public static final int DEFAULT_VALUE = 0;
}
