/*
 * Shared expression function named getInteger, built with byte 4 for ExpressionFunction, that
 * reports itself as pure through isPure.
 */
package unnamed;

public final class GetIntegerOp extends ExpressionFunction {
    public static final GetIntegerOp INSTANCE = new GetIntegerOp((byte) 4);
    public static final String NAME = "getInteger";
    public static final boolean ALLOWS_CACHING;

    static {
        ALLOWS_CACHING = true;
    }

    @Override
    public final String operationName() {
        return NAME;
    }

    @Override
    public final boolean isPure() {
        return ALLOWS_CACHING;
    }

    public GetIntegerOp(byte b) {
        super(b);
    }
}
