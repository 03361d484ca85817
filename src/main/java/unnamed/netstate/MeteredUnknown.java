package unnamed.netstate;

/** The metered state is not known. */
public final class MeteredUnknown extends MeteredState {
    public static final MeteredUnknown INSTANCE = new MeteredUnknown();

    private MeteredUnknown() {
    }
}
