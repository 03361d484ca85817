package unnamed;

/** Whether network state can be read (NetworkStateSource.currentStatus reads it when AVAILABLE). */
public enum NetworkAvailabilityState {
    AVAILABLE,
    UNAVAILABLE
}
