/*
 * Runs one database action for a collection on a caller's thread, chosen by kind. Kind 0 inserts
 * the collection and returns a rebuilt copy carrying the new row id. Kind 1 updates the stored row
 * and returns the input unchanged. Any other kind reads the collection's records and packs the
 * collection and its record statuses into one JSON object.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task that performs persistence operations related to collections.
 *
 * 执行与集合相关的持久化操作的任务。
 */
public final class CollectionDbTask implements Callable {
  public final CollectionEntity collection;
  public final DatabaseManager repository;
  /**
   * Picks the branch in call(): 0 for insert, 1 for update, any other value for the JSON export.
   */
  public final byte kind;

  /**
   * Builds a new CollectionDbTask.
   *
   * @param kind identifies the type of operation to run
   */
  public CollectionDbTask(
      final CollectionEntity collection,
      final DatabaseManager repository,
      final byte kind
  ) {
    this.kind = kind;
    this.collection = collection;
    this.repository = repository;
  }

  @Override
  public Object call() throws JSONException {
    switch (kind) {
      case 0: {
        // On Android, insert returns the new row id, or -1 if the insert failed; either value
        // becomes the copy's timestamp.
        final long collectionId = repository.dbHelper.getWritableDatabase()
            .insert("collections", null, DatabaseManager.toContentValues(collection));
        // The entity is copied through a builder rather than changed in place, so the caller's
        // object keeps its old timestamp.
        final RecordBuilder builder = CollectionEntity.toBuilder(collection);
        builder.timestamp = collectionId;
        return builder.build();
      }
      case 1:
        repository.updateCollection(collection.id, DatabaseManager.toContentValues(collection));
        return collection;
      default: {
        final String[] selectionArgs = new String[1];
        final long id = collection.id;
        final SQLiteDatabase database = repository.dbHelper.getReadableDatabase();
        selectionArgs[0] = String.valueOf(id);
        // Selects every record row whose collection_id equals this collection's id; passing the id
        // as a bound argument leaves the SQL text the same for every id.
        final Cursor cursor = database.query("collection_records", null, "collection_id = ?", selectionArgs,
            null, null, null);
        final JSONObject collectionStatus = new JSONObject();
        final JSONArray recordsStatuses = new JSONArray();
        final JSONObject dto = new JSONObject();

        // tmpId is the id as a string. JSONObject.put with a null value removes the key rather
        // than storing null, so null fields are left out of the output.
        collectionStatus.put("tmpId", String.valueOf(collection.id))
            .put("status", collection.status)
            .put("name", collection.name)
            .put("type", collection.type)
            .put("version", collection.version)
            .put("attributesTimestamp", collection.attributesTimestamp);

        // The two shapes differ: types two and three carry authorName, all others carry the public
        // flag instead.
        if (collection.isTypeTwoOrThree()) {
          collectionStatus.put("authorName", collection.authorName);
        } else {
          collectionStatus.put("public", collection.isPublic);
        }

        final RecordCursorList records = new RecordCursorList(cursor, false);
        try {
          final int count = records.size();
          for (int index = 0; index < count; index++) {
            recordsStatuses.put(SyncManager.recordToJson(records.get(index)));
          }
        } finally {
          // Closing in finally releases the list even when a record fails to convert to JSON.
          records.close();
        }

        collectionStatus.put("recordsStatuses", recordsStatuses);
        dto.put("collectionStatus", collectionStatus);

        return dto;
      }
    }
  }
}
