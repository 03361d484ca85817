/*
 * Counts rows in the collections table with the given id whose status is not 2, and returns true
 * from call(), as a boxed Boolean, when at least one such row exists.
 */
package unnamed;

import android.database.DatabaseUtils;

import java.util.concurrent.Callable;

public final class CollectionExistsCallable implements Callable {
    public final long collectionId;
    public final DatabaseManager helper;

    public CollectionExistsCallable(long collectionId, DatabaseManager helper) {
        this.collectionId = collectionId;
        this.helper = helper;
    }

    @Override
    public final Object call() {
        return DatabaseUtils.queryNumEntries(this.helper.dbHelper.getReadableDatabase(), "collections",
                "_id = ? AND status != ?", new String[]{String.valueOf(this.collectionId),
                        String.valueOf(2)}) > 0;
    }
}
