/*
 * Defines a named byte-typed function reported as "getArrayOptBoolean", with a shared DEFAULT
 * instance.
 */
package unnamed;

public final class ArrayOptBooleanFunction extends ByteFunction {
    public static final ArrayOptBooleanFunction DEFAULT;
    public static final String NAME;

    static {
        // DEFAULT carries type byte 0; any other type needs its own instance.
        DEFAULT = new ArrayOptBooleanFunction((byte) 0);
        NAME = "getArrayOptBoolean";
    }

    public ArrayOptBooleanFunction(byte type) {
        super(type);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
