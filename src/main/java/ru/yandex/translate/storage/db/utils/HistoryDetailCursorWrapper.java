package ru.yandex.translate.storage.db.utils;

import android.database.Cursor;

import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.models.CollectionRecord$Builder;

/**
 * Reads the rows of searchHistory (history_new joined with the collection that holds the same
 * record) as CollectionRecord. collection_id is 0 when no collection holds the record.
 */
public class HistoryDetailCursorWrapper extends CollectionDetailCursorWrapper {

    public HistoryDetailCursorWrapper(Cursor cursor, boolean searchResult) {
        super(cursor, searchResult);
    }

    @Override
    protected CollectionRecord buildItem() {
        return new CollectionRecord$Builder()
                .setId(getLong("_id"))
                .setText(getString("text"))
                .setSourceLang(getString("source_lang"))
                .setTargetLang(getString("target_lang"))
                .setTranslation(getString("translation"))
                .setCollectionId(hasValue("collection_id") ? getLong("collection_id") : 0L)
                .setCreationTimestamp(getDouble("creation_timestamp"))
                .build();
    }
}
