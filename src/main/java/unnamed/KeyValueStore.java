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
    androidx.sqlite.SQLiteStatement prepareStatement(String statement);
}
