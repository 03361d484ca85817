package unnamed;

/**
 * The peer's certificate doesn't name the host the WebSocket connected to (code 49).
 */
public class HostnameVerificationException extends ConnectException2 {
    public HostnameVerificationException(int errorCode, String message) {
        super(message, null, errorCode);
    }
}
