package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Saves a copy of a collection (the edit sheet's "collectionClone"): the copy is inserted as a new
 * collection and the records of the collection it was made from (the copy's id) are copied to the
 * new row, as DispatchRunnable4 kind 7 does.
 */
public final class CollectionCloneTask implements Runnable {
    public final CollectionEntity collection;
    public final DatabaseManager database;

    public CollectionCloneTask(CollectionEntity collection, DatabaseManager database) {
        this.collection = collection;
        this.database = database;
    }

    @Override
    public final void run() {
        long sourceId = this.collection.id;
        SQLiteDatabase writableDatabase = this.database.dbHelper.getWritableDatabase();
        long newId = writableDatabase.insert("collections", null, DatabaseManager.toContentValues(this.collection));
        // Placeholders in order: status, new collection id, modification timestamp and the id of
        // the collection being copied. The creation timestamp is copied unchanged.
        String[] args = new String[]{String.valueOf(1), String.valueOf(newId), String.valueOf(DatabaseManager.nowSeconds()), String.valueOf(sourceId)};
        writableDatabase.execSQL("INSERT INTO collection_records (text, score, status, source_lang, target_lang, translation, transcription, partOfSpeech, collection_id, creation_timestamp, modification_timestamp) SELECT text, score, ?, source_lang, target_lang, translation, transcription, partOfSpeech, ?,creation_timestamp, ? FROM collection_records WHERE collection_id = ?",
                args);
    }
}
