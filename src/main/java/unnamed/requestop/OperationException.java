package unnamed.requestop;

/** A failed operation, with the exception that caused it when there is one. */
public final class OperationException extends RuntimeException {
    public final Operation operation;

    public OperationException(Operation operation, Throwable cause) {
        super(cause);
        this.operation = operation;
    }
}
