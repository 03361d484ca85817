package unnamed.netstate;

/** The default network state with its metered state and availability. */
public final class NetworkSnapshot {
    public final NetworkState networkState;
    public final MeteredState metered;
    public final boolean isAvailable;

    public NetworkSnapshot(NetworkState networkState, MeteredState metered, boolean isAvailable) {
        this.networkState = networkState;
        this.metered = metered;
        this.isAvailable = isAvailable;
    }
}
