/*
 * Exposes DEFAULT_FLAGS, fixed at 0 when the class is initialized.
 */
package unnamed;

public abstract class ConfigConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        int value = ColorValue2.value;
    }
}
