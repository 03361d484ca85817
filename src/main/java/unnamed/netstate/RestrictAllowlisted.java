package unnamed.netstate;

/** Data saver is on and the app is allowlisted. */
public final class RestrictAllowlisted extends DataSaverMode {
    public static final RestrictAllowlisted INSTANCE = new RestrictAllowlisted();

    private RestrictAllowlisted() {
    }
}
