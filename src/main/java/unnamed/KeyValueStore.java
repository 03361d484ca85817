package unnamed;

/**
 * A closeable connection that creates statements from query text.
 */
public interface KeyValueStore extends AutoCloseable {
    boolean isClosed();

    /**
     * Creates {@link Statement} over this connection.
     *
     * @return the new - created {@link Statement}
     */
    SqlStatement prepareStatement(String statement);

    /**
     * Creates a statement over this connection, as {@link #prepareStatement(String)} does.
     */
    default t9c prepare(String statement) {
        return new t9c(prepareStatement(statement));
    }
}
