package unnamed;

import java.util.concurrent.Callable;

/**
 * The collection dialog's query for a record (kind 0, the only one asked for): the collections of
 * types 0 and 1 that are not deleted, each with the row id ("rid") of the record in it when it
 * already holds the record. It is DatabaseQueryCallable's kind 0 query; the receiver closes the
 * cursor.
 */
public final class CollectionDialogRequest implements Callable {
    public final EventInfo record;
    public final DatabaseManager database;
    public final byte kind;

    public CollectionDialogRequest(EventInfo record, DatabaseManager database, byte kind) {
        this.record = record;
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        EventInfo record = this.record;
        return this.database.dbHelper.getReadableDatabase().rawQuery("SELECT a.*, b._id AS rid FROM collections a LEFT JOIN collection_records b ON (a._id = b.collection_id AND b.text = ? AND b.status != ? AND b.source_lang = ? AND b.target_lang = ? AND b.translation = ?) WHERE a.type IN (?, ?) AND a.status != ? ORDER BY a.type ASC, creation_timestamp DESC", new String[]{record.getText(), String.valueOf(2), record.getSourceLanguage(), record.getTargetLanguage(), record.getTranslation(), String.valueOf(0), String.valueOf(1), String.valueOf(2)});
    }
}
