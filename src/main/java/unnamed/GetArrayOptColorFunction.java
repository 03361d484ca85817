/*
 * A single shared FunctionBase whose only behavior of its own is reporting the name
 * "getArrayOptColor".
 */
package unnamed;

public final class GetArrayOptColorFunction extends FunctionBase {
    public static final GetArrayOptColorFunction INSTANCE = new GetArrayOptColorFunction((byte) 0);
    public static final String functionName;

    static {
        functionName = "getArrayOptColor";
    }

    @Override
    public final String getName() {
        return functionName;
    }

    public GetArrayOptColorFunction(byte b) {
        super(b);
    }
}
