/*
 * Singleton ByteFunction created with kind 4 whose getName always reports getArrayOptString; the
 * shared instance and the name are set once in the static initializer.
 */
package unnamed;

public final class ArrayOptStringFunction extends ByteFunction {
    public static final ArrayOptStringFunction instance;
    public static final String name;

    static {
        ArrayOptStringFunction arrayOptStringFunction = new ArrayOptStringFunction((byte) 4);
        instance = arrayOptStringFunction;
        name = "getArrayOptString";
    }

    public ArrayOptStringFunction(byte b) {
        super(b);
    }

    @Override
    public final String getName() {
        return name;
    }
}
