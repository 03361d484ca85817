/*
 * Reads the last metrics upload time from the global log event state table and pairs it with the
 * fixed now time in a TimeRange.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LastMetricsUploadQuery implements SqlFunction {
    public final long nowMs;

    public LastMetricsUploadQuery(long nowMs) {
        this.nowMs = nowMs;
    }

    @Override
    public final Object apply(Object object) {
        long now = this.nowMs;
        Cursor cursor = ((SQLiteDatabase) object).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            // The table is expected to hold a row; the cursor is closed in finally whether or not
            // the read succeeds.
            cursor.moveToNext();
            return new TimeRange(cursor.getLong(0), now);
        }
        finally {
            cursor.close();
        }
    }
}
