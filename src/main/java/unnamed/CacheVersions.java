package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * The ExoPlayerVersions table: one version row per feature and instance uid, so each store in the
 * shared database knows which layout its own tables have.
 */
public final class CacheVersions {
    /**
     * The version getVersion answers when no row is stored.
     */
    public static final int status = -1;

    /**
     * The layout version of the cache index table written by setVersion.
     */
    public static final int TABLE_VERSION = 1;

    public static final String TABLE_NAME = "ExoPlayerVersions";

    private CacheVersions() {
    }

    public static int getVersion(SQLiteDatabase database, int feature, String instanceUid) throws CacheDatabaseException {
        try {
            // A database that never had a version written has no table yet.
            if (DatabaseUtils.queryNumEntries(database, "sqlite_master", "tbl_name = ?", new String[]{TABLE_NAME}) <= 0L) {
                return status;
            }
            Cursor cursor = database.query(TABLE_NAME, new String[]{"version"}, "feature = ? AND instance_uid = ?",
                    new String[]{Integer.toString(feature), instanceUid}, null, null, null);
            try {
                if (cursor.getCount() == 0) {
                    return status;
                }
                cursor.moveToNext();
                return cursor.getInt(0);
            } finally {
                cursor.close();
            }
        } catch (SQLException e) {
            throw new CacheDatabaseException(e);
        }
    }

    public static void setVersion(SQLiteDatabase database, int feature, String instanceUid) throws CacheDatabaseException {
        try {
            database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                    + " (feature INTEGER NOT NULL,instance_uid TEXT NOT NULL,version INTEGER NOT NULL,PRIMARY KEY (feature, instance_uid))");
            ContentValues values = new ContentValues();
            values.put("feature", Integer.valueOf(feature));
            values.put("instance_uid", instanceUid);
            values.put("version", Integer.valueOf(TABLE_VERSION));
            database.replaceOrThrow(TABLE_NAME, null, values);
        } catch (SQLException e) {
            throw new CacheDatabaseException(e);
        }
    }
}
