/*
 * Pairs a Throwable with an index that is handed to IndexedBase.
 */
package unnamed;

public final class ErrorWithCause
extends IndexedBase {
    public final Throwable throwable;

    public ErrorWithCause(int index, Throwable throwable) {
        super(index);
        this.throwable = throwable;
    }
}
