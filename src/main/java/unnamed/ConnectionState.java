package unnamed;

/**
 * State of a WebSocket (FrameSink). PingTask2 sends pings only while the socket is OPEN.
 */
public enum ConnectionState {
    OPEN
}
