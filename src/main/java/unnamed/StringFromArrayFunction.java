/*
 * Provides a single shared function object named getStringFromArray, built with kind 6. Apart from
 * construction, it overrides only getName.
 */
package unnamed;

public final class StringFromArrayFunction extends BaseFunction {

    public static final StringFromArrayFunction INSTANCE = new StringFromArrayFunction((byte) 6);

    public static final String NAME;

    static {
        NAME = "getStringFromArray";
    }

    @Override
    public final String getName() {
        return NAME;
    }

    public StringFromArrayFunction(byte kind) {
        super(kind);
    }
}
