package unnamed;

/**
 * Thrown when a message is missing required fields.
 */
public final class MissingFieldsException extends RuntimeException {
    /**
     * A fixed serialVersionUID keeps the serialized form compatible between builds.
     */
    private static final long serialVersionUID = -7466929953374883507L;

    /**
     * The message is fixed because no field names are available.
     */
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not " +
             "determine which fields were missing).");
    }
}
