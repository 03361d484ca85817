package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Base of the cancellations raised when a composition lets go of work it started, such as a
 * coroutine scope remembered by a composition that was left. kind tells the variants apart.
 */
public abstract class CompositionException extends CancellationException {
    public final byte kind;

    public CompositionException(byte kind, String message) {
        super(message);
        this.kind = kind;
    }
}
