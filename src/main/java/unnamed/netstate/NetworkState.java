package unnamed.netstate;

/** The default network: NetworkUnknown, NetworkAbsent or NetworkPresent. */
public abstract class NetworkState {
}
