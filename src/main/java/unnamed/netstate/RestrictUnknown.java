package unnamed.netstate;

/** The data saver state is not known. */
public final class RestrictUnknown extends DataSaverMode {
    public static final RestrictUnknown INSTANCE = new RestrictUnknown();

    private RestrictUnknown() {
    }
}
