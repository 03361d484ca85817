package unnamed;

/**
 * The store's last state, after it has been closed: it holds the exception that ended it and its
 * index is the highest there is, so no later read replaces it.
 */
public final class ExceptionState extends IndexedBase {
    public final Throwable finalException;

    public ExceptionState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
