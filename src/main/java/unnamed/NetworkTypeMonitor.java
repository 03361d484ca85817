package unnamed;

/**
 * Keeps the current network type (BroadcastDispatchReceiver's default kind works it out on each
 * connectivity broadcast).
 */
public interface NetworkTypeMonitor {
    void setState(int networkType);
}
