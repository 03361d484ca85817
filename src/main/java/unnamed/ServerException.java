package unnamed;

/**
 * A failed server call: the cause, and the response when one was received (null when the call
 * itself failed).
 */
public final class ServerException extends Exception {
    public final HttpResponse2 response;

    public ServerException(Throwable cause, HttpResponse2 response) {
        super(cause);
        this.response = response;
    }
}
