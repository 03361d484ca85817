/*
 * Runs one of two database reads for a translation entry on whatever thread calls it, chosen by
 * the kind byte. Kind 0 lists collections of types 0 and 1 whose status is not 2, each with the id
 * of its matching record. Any other kind works out a SaveStatus code for the entry.
 */
package unnamed;

import android.database.DatabaseUtils;

import java.util.concurrent.Callable;

public final class DatabaseQueryCallable implements Callable {
    public final byte kind;
    public final DatabaseManager helper;
    public final EventInfo query;

    public DatabaseQueryCallable(EventInfo query, DatabaseManager helper, byte kind) {
        this.kind = kind;
        this.helper = helper;
        this.query = query;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        EventInfo query = this.query;
        DatabaseManager helper = this.helper;
        switch (kind) {
            case 0:
                // The eight bind values fill the placeholders in order: text, excluded record
                // status 2, source and target language, translation, types 0 and 1, then excluded
                // collection status 2. rid is null for a collection with no matching record, and
                // rows are sorted by type and then newest first.
                return new CollectionCursor(helper.dbHelper.getReadableDatabase().rawQuery("SELECT a.*, b._id AS rid FROM collections a LEFT JOIN collection_records b ON (a._id = b.collection_id AND b.text = ? AND b.status != ? AND b.source_lang = ? AND b.target_lang = ? AND b.translation = ?) WHERE a.type IN (?, ?) AND a.status != ? ORDER BY a.type ASC, creation_timestamp DESC", new String[]{query.getText(), String.valueOf(2), query.getSourceLang(), query.getTargetLang(), query.getTranslation(), String.valueOf(0), String.valueOf(1), String.valueOf(2)}));
            default:
                // Checks run in this order: an entry that is not saveable gives 2, a matching
                // record already in a type 0 or 1 collection gives 3, a target collection holding
                // 2500 or more records gives 2, and anything else gives 1.
                if (!query.isSaveable()) {
                    return new SaveStatus(query, (Integer) 2);
                }

                long longForQuery = DatabaseUtils.queryNumEntries(helper.dbHelper.getReadableDatabase(), "collection_records", "text = ? AND status != ? AND source_lang = ? AND target_lang = ? AND translation = ? AND collection_id IN (SELECT _id FROM collections WHERE type IN (?, ?))", new String[]{query.getText(), String.valueOf(2), query.getSourceLang(), query.getTargetLang(), query.getTranslation(), String.valueOf(0), String.valueOf(1)});
                if (longForQuery > 0) {
                    return new SaveStatus(query, (Integer) 3);
                } else if (helper.countRecords(query.collectionId) >= 2500) {
                    return new SaveStatus(query, (Integer) 2);
                } else {
                    return new SaveStatus(query, (Integer) 1);
                }
        }
    }

}
