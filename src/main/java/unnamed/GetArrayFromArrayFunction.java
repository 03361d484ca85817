/*
 * A BaseFunction that reports the name "getArrayFromArray"; the shared INSTANCE passes byte 3 to
 * the base constructor.
 */
package unnamed;

public final class GetArrayFromArrayFunction extends BaseFunction {

    public static final String FUNCTION_NAME = "getArrayFromArray";
    public static final GetArrayFromArrayFunction INSTANCE = new GetArrayFromArrayFunction((byte) 3);

    public GetArrayFromArrayFunction(byte b) {
        super(b);
    }

    @Override
    public final String getFunctionName() {
        return FUNCTION_NAME;
    }
}
