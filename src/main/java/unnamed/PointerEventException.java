package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Ends the handling of a pointer input gesture; the kind tells why.
 */
public class PointerEventException extends CancellationException {
    public final byte kind;

    public PointerEventException(byte kind, String message) {
        super(message);
        this.kind = kind;
    }
}
