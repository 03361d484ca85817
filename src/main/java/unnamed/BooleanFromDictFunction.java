/*
 * Built-in function whose getName reports "getBooleanFromDict"; callers use the shared INSTANCE
 * that the static initializer creates once.
 */
package unnamed;

public final class BooleanFromDictFunction extends BuiltinFunction {

    public static final BooleanFromDictFunction INSTANCE;

    public static final String functionName;

    static {
        // The byte argument goes unchanged to BuiltinFunction, which defines what it means.
        BooleanFromDictFunction booleanFromDictFunction = new BooleanFromDictFunction((byte) 1);
        INSTANCE = booleanFromDictFunction;
        functionName = "getBooleanFromDict";
    }

    public BooleanFromDictFunction(byte b) {
        super(b);
    }

    @Override
    public final String getName() {
        return functionName;
    }
}
