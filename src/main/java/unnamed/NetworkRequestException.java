/*
 * An exception for failed network requests that carries a byte type next to the error code given
 * to TaskException. fromIOException picks the code from the IOException's class or message and
 * builds either this class or CleartextNotPermittedException.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkRequestException extends TaskException {

  public final byte type;

  public NetworkRequestException() {
    this.type = (byte) 1;
  }

  public NetworkRequestException(String message, IOException cause, int errorCode) {
    // Code 2000 is replaced with 2001 before it reaches TaskException, and type is fixed at 1.
    super(errorCode == 2000 ? 2001 : errorCode, cause, message);
    this.type = (byte) 1;
  }

  public NetworkRequestException(int errorCode, int type, IOException cause) {
    // Code 2000 becomes 2001 only when type is 1; with type 2 it passes unchanged.
    super(cause, errorCode == 2000 && type == 1 ? 2001 : errorCode);
    this.type = (byte) type;
  }

  public static NetworkRequestException fromIOException(int type, IOException cause) {
    String msg = cause.getMessage();
    // SocketTimeoutException is tested first because it subclasses InterruptedIOException, which
    // would otherwise give 1004. A non-null message such as "Cleartext HTTP traffic to host not
    // permitted" fully matches once lower-cased and gives 2007; anything else gives 2001.
    int errorCode =
        cause instanceof SocketTimeoutException
            ? 2002
            : cause instanceof InterruptedIOException
                ? 1004
                : (msg != null
                        && com.google.common.base.Ascii.toLowerCase(msg).matches("cleartext.*not permitted.*"))
                    ? 2007
                    : 2001;
    // Code 2007 builds a CleartextNotPermittedException with a fixed message and drops the type argument.
    return errorCode == 2007
        ? new CleartextNotPermittedException(
            "Cleartext HTTP traffic not permitted. See"
                + " https://exoplayer.dev/issues/cleartext-not-permitted",
            cause,
            2007)
        : new NetworkRequestException(errorCode, type, cause);
  }
}
