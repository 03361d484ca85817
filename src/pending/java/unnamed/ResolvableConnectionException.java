package unnamed;

/** A specialized exception for connection failures that have a user-resolvable error. */
public final class ResolvableConnectionException extends Exception {
  public final pp2 connectionResult;

  /**
   * @param connectionResult a connection result that must have a resolution
   */
  public ResolvableConnectionException(pp2 connectionResult) {
    // Checks connectionResult.f() with the message before storing the result. A null result throws
    // NullPointerException here.
    s69.e(
        "ResolvableConnectionException can only be created with a connection result"
            + " containing a resolution.",
        connectionResult.f());
    this.connectionResult = connectionResult;
  }
}
