package unnamed;

/**
 * Listener of a WebSocket: connection steps, state changes, errors and the socket's threads.
 * CallbackDispatcher3 calls each method on every registered listener.
 */
public interface ConnectionListener {
    void handleCallbackError(FrameSink socket, Throwable error);

    void onConnectionStateChanged(FrameSink socket, ConnectionStep step, String message);

    void onError(FrameSink socket, ConnectException2 error);

    void onSendError(FrameSink socket, ConnectException2 error, Frame frame);

    void onStateChanged(FrameSink socket, ConnectionState state);

    void onThreadCreated(FrameSink socket, ThreadKind type, ThreadInfo threadInfo);

    void onUnexpectedError(FrameSink socket, ConnectException2 error);
}
