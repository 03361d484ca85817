package unnamed;

import android.util.AndroidRuntimeException;

/**
 * Unchecked Android runtime exception that carries only a message.
 */
public final class AndroidRuntimeFailure extends AndroidRuntimeException {

  public AndroidRuntimeFailure(String message) {
    super(message);
  }
}
