package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * The transport library's SQLite event store as the upload and reschedule steps (Press kind 26 and
 * its default execute) use it: the database the events are kept in and the wall clock that stamps
 * the last metrics upload. The library's own store keeps both private; the name EventStore in this
 * tree holds another meaning.
 */
public abstract class TransportEventStore {
    public final Clock wallClock;

    protected TransportEventStore(Clock wallClock) {
        this.wallClock = wallClock;
    }

    public abstract SQLiteDatabase getDatabase();
}
