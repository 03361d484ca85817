/*
 * A ByteFunction whose shared instance is built with byte 1 and whose getName always reports
 * "getArrayOptColor".
 */
package unnamed;

public final class ArrayOptColorFunction extends ByteFunction {
    public static final ArrayOptColorFunction instance = new ArrayOptColorFunction((byte) 1);
    public static final String methodName;

    static {
        methodName = "getArrayOptColor";
    }

    @Override
    public final String getName() {
        return methodName;
    }

    public ArrayOptColorFunction(byte b) {
        super(b);
    }
}
