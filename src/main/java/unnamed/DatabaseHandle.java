/*
 * Gives access to a named SQLite database, its support handle and write-ahead logging, and can be
 * closed.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
    String getDatabaseName();

    SupportSQLiteDatabase getSupportDatabase();

    void setWriteAheadLoggingEnabled(boolean value);
}
