package unnamed.netstate;

/** There is no default network. */
public final class NetworkAbsent extends NetworkState {
    public static final NetworkAbsent INSTANCE = new NetworkAbsent();

    private NetworkAbsent() {
    }
}
