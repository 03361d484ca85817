package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import android.util.Log;

/**
 * SyncManager's batch of database writes (MultiModeTask's mode 3): collects callbacks and runs them
 * as one write transaction. run holds the list's own lock, so addCallback blocks while a batch is
 * running instead of changing the list mid-iteration.
 */
public final class WriteBatch implements Runnable {
    public final String name;
    public final List callbacks;
    public final DatabaseManager db;

    public WriteBatch(String name, DatabaseManager db) {
        this.name = name;
        this.callbacks = Collections.synchronizedList(new ArrayList<>());
        this.db = db;
    }

    public void addCallback(DatabaseCallback callback) {
        this.callbacks.add(callback);
    }

    public void submitSelf() {
        // Executors.callable adapts this Runnable to the Callable that postWrite takes. Its
        // result is null.
        this.db.postWrite(this.name, null, Executors.callable(this));
    }

    @Override
    public final void run() {
        synchronized (this.callbacks) {
            DatabaseManager db = this.db;
            // The commit happens only if every callback returns normally. An exception is
            // logged and the caller never sees it.
            db.dbHelper.getWritableDatabase().beginTransaction();
            try {
                for (DatabaseCallback command : (List<DatabaseCallback>) this.callbacks) {
                    command.execute(db);
                }
                db.dbHelper.getWritableDatabase().setTransactionSuccessful();
            } catch (Exception e) {
                // A failing callback leaves the transaction unsuccessful, so it is rolled back.
                Log.e("WriteBatch", "Write batch " + this.name + " failed and was rolled back", e);
            } finally {
                db.dbHelper.getWritableDatabase().endTransaction();
            }
        }
    }
}
