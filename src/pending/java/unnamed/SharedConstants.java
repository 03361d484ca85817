/*
 * Holds DEFAULT_VALUE, set to 0, and calls Spacing.of while the class initializes.
 */
package unnamed;

public abstract class SharedConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Spacing.of(0, 0, 0, 0, 5);
    }
}
