/*
 * API error with code 1009 that carries a limit; the message-only constructor uses
 * Integer.MAX_VALUE as the limit.
 */
package unnamed;

public final class RequestLimitException extends ApiException {
  private static final long serialVersionUID = 6908339749836826785L;

  public final int limit;

  public RequestLimitException(int limit) {
    super(1009);
    this.limit = limit;
  }

  public RequestLimitException(String message) {
    this(message, Integer.MAX_VALUE);
  }

  public RequestLimitException(String message, int limit) {
    super(1009, message);
    this.limit = limit;
  }
}
