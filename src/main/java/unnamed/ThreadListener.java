package unnamed;

/**
 * Connection listener that is also told when one of the socket's threads starts its work and when
 * it is about to stop (MonitoredThread calls both, around the thread's execute).
 */
public interface ThreadListener extends ConnectionListener {
    void onThreadStarted(FrameSink socket, ThreadKind type, Thread thread);

    void onThreadStopping(FrameSink socket, ThreadKind type, Thread thread);
}
