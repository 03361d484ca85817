package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Queries about the state of a SQLite connection.
 */
public final class SqliteConnections {
    private SqliteConnections() {
    }

    /**
     * The number of rows changed by the last INSERT, UPDATE or DELETE on this connection. It is
     * per connection, so it must be read on the connection that ran the statement.
     */
    public static int changedRowCount(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
