/*
 * Names a singleton OptionGetter: INSTANCE is built with a zero byte during class initialization,
 * and getName returns the fixed NAME string.
 */
package unnamed;

public final class GetOptColorFromArray extends OptionGetter {
    public static final GetOptColorFromArray INSTANCE;
    public static final String NAME;

    @Override
    public final String getName() {
        return NAME;
    }

    public GetOptColorFromArray(byte b) {
        super(b);
    }

    static {
        GetOptColorFromArray getOptColorFromArray = new GetOptColorFromArray((byte) 0);
        INSTANCE = getOptColorFromArray;
        NAME = "getOptColorFromArray";
    }
}
