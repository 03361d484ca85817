package unnamed.netstate;

/** The network is not metered. */
public final class MeteredNotMetered extends MeteredState {
    public static final MeteredNotMetered INSTANCE = new MeteredNotMetered();

    private MeteredNotMetered() {
    }
}
