package unnamed.netstate;

/** Data saver is on and restricts the app. */
public final class RestrictRestricted extends DataSaverMode {
    public static final RestrictRestricted INSTANCE = new RestrictRestricted();

    private RestrictRestricted() {
    }
}
