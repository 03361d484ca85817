package unnamed.tsk;

import unnamed.RawNetworkState;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the fields it reads, no body known. */
public class MeasureRequest {
    /** Compared with ProfileState.profileId. */
    public final Object profileId;
    /** The network state; tag 3 takes the override from a ConnectedWifi. */
    public final RawNetworkState connection;

    public MeasureRequest(Object profileId, RawNetworkState connection) {
        this.profileId = profileId;
        this.connection = connection;
    }
}
