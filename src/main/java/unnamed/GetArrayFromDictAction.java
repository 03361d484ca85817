/*
 * A singleton named function whose getName always returns the fixed string in ACTION_NAME; its
 * byte tag goes straight to the superclass.
 */
package unnamed;

public final class GetArrayFromDictAction extends NamedFunction {
    public static final GetArrayFromDictAction INSTANCE = new GetArrayFromDictAction((byte) 0);
    public static final String ACTION_NAME;

    static {
        ACTION_NAME = "getArrayFromDict";
    }

    @Override
    public final String getName() {
        return ACTION_NAME;
    }

    public GetArrayFromDictAction(byte tag) {
        super(tag);
    }
}
