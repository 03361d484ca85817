package unnamed.tsk;

import unnamed.NetworkId;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constructor it calls, no body known. */
public final class NetworkFeature {
    /** The Wi-Fi network's id when the request is for the same profile, else NetworkDefaults. */
    public final NetworkId networkOverride;

    public NetworkFeature(NetworkId networkOverride) {
        this.networkOverride = networkOverride;
    }
}
