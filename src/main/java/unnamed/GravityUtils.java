package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Shared helpers kept by the shrinker in one class; CoordinatorBehavior extends it and adds
 * nothing.
 */
public class GravityUtils {
    public GravityUtils() {
    }

    /** The throwable's stack trace as printed, for messages that carry the cause in full. */
    public static String describe(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * The number of rows changed by the last INSERT, UPDATE or DELETE on this connection, as
     * {@link SqliteConnections#changedRowCount} reads it.
     */
    public static int changedRowCount(KeyValueStore connection) {
        androidx.sqlite.SQLiteStatement statement = connection.prepareStatement("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }

    /** As changedRowCount: the rows changed by the last INSERT, UPDATE or DELETE on connection. */
    public static int updateCount(KeyValueStore connection) {
        return changedRowCount(connection);
    }
}
