/*
 * Describes the getUrl expression function as one shared Operation instance that reports its
 * method name and marks its results as cacheable.
 */
package unnamed;

import unnamed.exprfunc.Operation;

public final class GetUrlOperation extends Operation {
    public static final boolean cacheable;
    public static final GetUrlOperation INSTANCE;
    public static final String methodName;

    static {
        // The byte 7 is handed to the Operation constructor unchanged.
        GetUrlOperation g = new GetUrlOperation((byte) 7);
        INSTANCE = g;
        methodName = "getUrl";
        cacheable = true;
    }

    public GetUrlOperation(byte b) {
        super(b);
    }

    @Override
    public final String getMethodName() {
        return methodName;
    }

    @Override
    public final boolean isCacheable() {
        return cacheable;
    }
}
