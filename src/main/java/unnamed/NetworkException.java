/*
 * Forwards a cause, an error code and optionally a message to the matching ErrorCodeException2
 * constructors.
 */
package unnamed;

public final class NetworkException extends ErrorCodeException2 {

  public NetworkException(Exception e, int code) {
    super(e, code);
  }

  public NetworkException(int code, Exception cause, String message) {
    super(code, cause, message);
  }
}
