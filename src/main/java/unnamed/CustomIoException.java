/*
 * An IOException that carries only a message and no cause.
 */
package unnamed;

import java.io.IOException;

public final class CustomIoException extends IOException {
    public CustomIoException(String message) {
        super(message);
    }
}
