/*
 * Shared singleton BaseFunction, built with byte 9, that reports the name getOptIntegerFromDict
 * and takes all other behavior from BaseFunction.
 */
package unnamed;

public final class GetOptIntegerFromDictFunction extends BaseFunction {
    public static final GetOptIntegerFromDictFunction INSTANCE = new GetOptIntegerFromDictFunction((byte) 9);
    public static final String FUNCTION_NAME;

    static {
        FUNCTION_NAME = "getOptIntegerFromDict";
    }

    public GetOptIntegerFromDictFunction(byte b) {
        super(b);
    }

    @Override // unnamed.BaseFunction
    public final String getFunctionName() {
        return FUNCTION_NAME;
    }
}
