package unnamed.netstate;

/** The default network is not known. */
public final class NetworkUnknown extends NetworkState {
    public static final NetworkUnknown INSTANCE = new NetworkUnknown();

    private NetworkUnknown() {
    }
}
