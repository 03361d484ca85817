package unnamed;

import unnamed.netmon.NetworkStatus;

/** The app's network monitor: the network states as a flow, and the status now. */
public interface NetworkStateProvider {
    /** The network statuses, one each time the network changes; the same flow on every call. */
    ObservableFlow states();

    /** The network's quality at this moment, stamped with the current time. */
    NetworkStatus currentStatus();
}
