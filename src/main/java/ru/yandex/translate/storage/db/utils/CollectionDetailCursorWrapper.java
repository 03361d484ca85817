/*
 * Turns each row into a CollectionRecord by reading named columns into CollectionRecord$Builder,
 * and keeps a search flag for callers, read through isSearchResult; HistoryDetailCursorWrapper
 * reuses the flag but overrides buildItem for its narrower rows.
 */
package ru.yandex.translate.storage.db.utils;

import android.database.Cursor;

import ru.yandex.mt.db.CursorWrapper;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.models.CollectionRecord$Builder;

/**
 * Reads rows of the collection_records table as CollectionRecord. The flag tells whether the
 * rows come from a search with a non-empty query.
 */
public class CollectionDetailCursorWrapper extends CursorWrapper<CollectionRecord> {

    private final boolean searchResult;

    public CollectionDetailCursorWrapper(Cursor cursor, boolean searchResult) {
        super(cursor);
        this.searchResult = searchResult;
    }

    /**
     * The flag is fixed in the constructor, so it describes the query this wrapper was built from.
     */
    public boolean isSearchResult() {
        return searchResult;
    }

    @Override
    protected CollectionRecord buildItem() {
        // The two timestamps are read as doubles, while _id and collection_id are read as longs.
        return new CollectionRecord$Builder()
                .setId(getLong("_id"))
                .setText(getString("text"))
                .setScore(getInt("score"))
                .setStatus(getInt("status"))
                .setServerId(getString("server_id"))
                .setSourceLang(getString("source_lang"))
                .setTargetLang(getString("target_lang"))
                .setTranslation(getString("translation"))
                .setCollectionId(getLong("collection_id"))
                .setCreationTimestamp(getDouble("creation_timestamp"))
                .setModificationTimestamp(getDouble("modification_timestamp"))
                .build();
    }
}
