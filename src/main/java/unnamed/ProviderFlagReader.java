/*
 * Reads boolean flags from another process through a content provider, passing the key as the
 * query's selection.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class ProviderFlagReader {
    public static final Uri PROVIDER_URI = new Uri.Builder()
            .scheme("content")
            .authority("ru.yandex.translate.MultiprocessProvider")
            .build();
    public Context context;

    // The provider answers with the flag value as the name of the first column.
    public final boolean queryBooleanFlag(String key, boolean fallback) {
        // The fallback also applies when the query throws SecurityException or
        // NullPointerException, or returns no cursor.
        String defaultValue = fallback ? "TRUE" : "FALSE";
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(PROVIDER_URI, null, key, null, null);
        } catch (SecurityException | NullPointerException ignored) {
        }

        if (cursor != null) {
            try {
                // Only the exact text "TRUE" counts as true, so a first column named "true" reads
                // as false; the finally block closes the cursor even if reading fails.
                String firstColumn = cursor.getColumnNames()[0];
                return "TRUE".equals(firstColumn);
            } finally {
                cursor.close();
            }
        }
        return "TRUE".equals(defaultValue);
    }
}
