package unnamed;

/**
 * A failure of the WebSocket connection: the message, the cause and the error code (44 socket
 * connect, 45 proxy handshake, 46 socket overlay, 47 SSL handshake, ...).
 */
public class ConnectException2 extends Exception {
    public final int errorCode;

    public ConnectException2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
