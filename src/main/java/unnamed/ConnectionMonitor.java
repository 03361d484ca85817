package unnamed;

/** Tells whether the device is online now (what the readiness check reads). */
public interface ConnectionMonitor {
    boolean isConnected();
}
