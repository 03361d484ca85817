/*
 * Builds a cursor over stored collections, and optionally lists their names. With kind 0, call()
 * returns a CollectionRowCursor over queryCollectionsOfBaseTypes(). When merged is set, that
 * cursor first gets a synthetic row for the default collection with _id 0 and a count equal to the
 * rows in history_new. Any other kind builds the kind-0 cursor itself, gathers the name of every
 * non-null entity, closes the cursor and returns the names.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.MergeCursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CursorCallable implements Callable {
    public final byte kind;
    public final DatabaseManager store;
    public final boolean merged;

    public CursorCallable(DatabaseManager store, boolean merged, byte kind) {
        this.kind = kind;
        this.store = store;
        this.merged = merged;
    }

    public CollectionRowCursor buildCursor() {
        CollectionRowCursor cursorResult;
        if (merged) {
            DatabaseManager conflictStatementResolver = store;
            // getClass() is called only for its side effect: it throws NullPointerException here
            // if store is null.
            conflictStatementResolver.getClass();
            ContentValues values = new ContentValues();
            values.put("_id", 0);
            values.putAll(DatabaseManager.toContentValues(CollectionEntity.DEFAULT));
            values.put("count", DatabaseUtils.queryNumEntries(conflictStatementResolver.dbHelper.getReadableDatabase(), "history_new",
                    null));
            // ContentValues does not keep insertion order, so the column order is whatever keySet
            // yields. The MatrixCursor columns and the row values below come from this one array,
            // so each value still lands under its own column.
            String[] strArr = values.keySet().toArray(new String[0]);
            /**
             * Single row holding the default collection, merged in front of the stored collections.
             */

            MatrixCursor matrixCursor = new MatrixCursor(strArr);
            int size = strArr.length;
            Object[] rowValues = new Object[size];
            for (int i = 0; i < size; i++) {
                rowValues[i] = values.get(strArr[i]);
            }
            matrixCursor.addRow(rowValues);
            // MergeCursor returns all rows of its first cursor before those of the second. The
            // default row is therefore at position 0, and stored collections start at position 1.
            Object[] objArr = new Cursor[]{matrixCursor, conflictStatementResolver.queryCollectionsOfBaseTypes()};
            MergeCursor mergeCursor = new MergeCursor((Cursor[]) objArr);
            cursorResult = new CollectionRowCursor(mergeCursor);
        } else {
            Cursor cursor = store.queryCollectionsOfBaseTypes();
            cursorResult = new CollectionRowCursor(cursor);
        }
        return cursorResult;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0 -> {
                return buildCursor();
            }
            default -> {
                ArrayList arrayList = new ArrayList();
                // A fresh kind-0 instance with the same store and merged flag reuses buildCursor.
                // When merged is true, the default collection's name is included first.
                CollectionRowCursor collectionWrapper = new CursorCallable(store, merged, (byte) 0).buildCursor();
                int countVar = collectionWrapper.getCount();
                int i = 0;
                while (i < countVar) {
                    CollectionEntity databaseEntity = collectionWrapper.getItem(i);
                    // Rows whose getItem result is null are skipped. The returned list can
                    // therefore be shorter than getCount().
                    if (databaseEntity != null) {
                        arrayList.add(databaseEntity.name);
                    }
                    i++;
                }
                // The cursor is closed here because only the list of names leaves this method.
                collectionWrapper.close();
                return arrayList;
            }
        }
    }
}
