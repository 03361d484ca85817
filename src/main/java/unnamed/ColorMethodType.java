/*
 * Singleton method type that reports the fixed method name getColor and an always-enabled flag,
 * both assigned once in the static initializer.
 */
package unnamed;

public final class ColorMethodType extends BaseMethodType {

    public static final ColorMethodType INSTANCE = new ColorMethodType((byte) 1);
    public static final String METHOD_NAME;
    public static final boolean ENABLED;

    static {
        METHOD_NAME = "getColor";
        ENABLED = true;
    }

    @Override
    public final String getMethodName() {
        return METHOD_NAME;
    }

    @Override
    public final boolean isEnabled() {
        return ENABLED;
    }

    /**
     * The byte goes straight to the base constructor; INSTANCE passes 1.
     */
    public ColorMethodType(byte b) {
        super(b);
    }
}
