package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.ConnectionResult;

/** A specialized exception for connection failures that have a user-resolvable error. */
public final class ResolvableConnectionException extends Exception {
  public final ConnectionResult connectionResult;

  /**
   * @param connectionResult a connection result that must have a resolution
   */
  public ResolvableConnectionException(ConnectionResult connectionResult) {
    // Checks connectionResult.f() with the message before storing the result. A null result throws
    // NullPointerException here.
    Preconditions.checkArgument(connectionResult.hasResolution(), "ResolvableConnectionException can only be created with a connection result"
            + " containing a resolution.");
    this.connectionResult = connectionResult;
  }
}
