package unnamed;

import java.io.Closeable;

/**
 * Extends Closeable, so a handle works in try-with-resources.
 */
public interface DatabaseHandle extends Closeable {
    String getDatabaseName();

    WritableDatabase getSupportDatabase();

    void setWriteAheadLoggingEnabled(boolean value);
}
