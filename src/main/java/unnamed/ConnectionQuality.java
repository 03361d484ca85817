package unnamed;

/** The quality of the device's active network connection. */
public enum ConnectionQuality {
    /** No active network. */
    NONE,
    /** An active network whose internet access is not (yet) validated. */
    CONNECTED,
    /** An active network with validated internet access. */
    VALIDATED
}
