/*
 * FunctionBase subclass whose name is "getArrayBoolean"; one shared INSTANCE is created with the
 * byte argument 0.
 */
package unnamed;

public final class GetArrayBooleanFunction extends FunctionBase {
    public static final GetArrayBooleanFunction INSTANCE = new GetArrayBooleanFunction((byte) 0);
    public static final String NAME = "getArrayBoolean";

    public GetArrayBooleanFunction(byte b) {
        super(b);
    }

    @Override // unnamed.FunctionBase
    public final String getName() {
        return NAME;
    }
}
