/*
 * Singleton function descriptor that reports the name getOptUrlFromArray; the shared INSTANCE uses
 * FunctionBase variant 1.
 */
package unnamed;

public final class GetOptUrlFromArrayMethod extends FunctionBase {
    public static final GetOptUrlFromArrayMethod INSTANCE = new GetOptUrlFromArrayMethod((byte) 1);
    public static final String NAME = "getOptUrlFromArray";

    @Override
    public final String getName() {
        return NAME;
    }

    public GetOptUrlFromArrayMethod(byte variant) {
        super(variant);
    }
}
