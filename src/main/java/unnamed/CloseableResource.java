/*
 * Closes a wrapped Stream or Cursor through one Closeable, where the byte kind picks which cast
 * close() uses.
 */
package unnamed;

import android.database.Cursor;

import java.io.Closeable;
import java.util.stream.Stream;

public final class CloseableResource implements Closeable {
    public final byte kind;
    public final Closeable resource;
    public CloseableResource(Closeable closeable, byte b) {
        this.kind = b;
        this.resource = closeable;
    }

    @Override
    public final void close() {
        Closeable closeable = this.resource;
        // Kind 0 casts to Stream and any other kind casts to Cursor, so a kind that doesn't match
        // the wrapped object throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Stream) closeable).close();
                break;
            default:
                ((Cursor) closeable).close();
                break;
        }
    }
}
