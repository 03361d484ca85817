/*
 * Exposes the app's default SharedPreferences to other processes as single key/value flags through
 * a content provider. insert stores the first key of the given values, writing "TRUE" or "FALSE"
 * as a boolean and anything else as a string. query treats its selection argument as the key and
 * returns the value as the name of a cursor's only column. The nested Preferences class is the
 * client side of that same format.
 */
package ru.yandex.translate.storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.preference.PreferenceManager;

public class MultiprocessProvider extends ContentProvider {
    /**
     * Opened in onCreate; every insert and query reads or writes through it.
     */
    public SharedPreferences prefs;

    @Override
    public boolean onCreate() {
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext().getApplicationContext());
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only the first key is used; an empty ContentValues makes toArray()[0] throw, and a
        // non-String value fails the cast below.
        final String key = (String) values.keySet().toArray()[0];
        final String value = (String) values.get(key);

        // Matches exact uppercase text only, so "true" is stored as a string. Example:
        // {"is_fast_tr": "FALSE"} is stored with putBoolean as false, because parseBoolean ignores
        // case.
        if ("TRUE".equals(value) || "FALSE".equals(value)) {
            prefs.edit()
                    .putBoolean(key, Boolean.parseBoolean(value))
                    .apply();
        } else {
            prefs.edit()
                    .putString(key, value)
                    .apply();
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String flag, String[] selectionArgs, String sortOrder) {
        final Object value = prefs.getAll().get(flag);
        if (value == null) {
            return null;
        }

        final String strValue;
        if (value instanceof String) {
            strValue = (String) value;
        } else if (value instanceof Boolean) {
            // A stored boolean true comes back as a cursor whose single column is named "TRUE".
            strValue = (boolean) value ? "TRUE" : "FALSE";
        } else {
            strValue = null;
        }

        if (strValue == null) {
            return null;
        }

        // The value is returned as the cursor's only column name
        return new MatrixCursor(new String[]{ strValue });
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String s, String[] strings) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    /**
     * Reads and writes flags of the provider from any process, in the provider's own form: the
     * value goes in as "TRUE" or "FALSE" and comes back as the cursor's only column name.
     */
    public static class Preferences {
        /**
         * Holds only the authority and no path, since the provider's insert and query never look
         * at the URI.
         */
        private static final Uri PROVIDER_URI = new Uri.Builder()
                .scheme("content")
                .authority("ru.yandex.translate.MultiprocessProvider")
                .build();

        private final Context context;

        public Preferences(Context context) {
            // Keeps the application context so that holding this object does not keep an activity
            // alive.
            this.context = context.getApplicationContext();
        }

        public void putBoolean(String key, boolean value) {
            ContentValues values = new ContentValues();
            // The provider's insert turns the text back into a boolean, because it exactly matches
            // "TRUE" or "FALSE".
            values.put(key, value ? "TRUE" : "FALSE");
            context.getContentResolver().insert(PROVIDER_URI, values);
        }

        /**
         * A key the provider does not hold, or a provider that cannot be reached, gives defValue.
         */
        public boolean getBoolean(String key, boolean defValue) {
            Cursor cursor = null;
            try {
                // The key goes in as the selection argument, which is where the provider's query
                // reads it from.
                cursor = context.getContentResolver().query(PROVIDER_URI, null, key, null, null);
            } catch (SecurityException | NullPointerException ignored) {
            }
            if (cursor == null) {
                return defValue;
            }
            try {
                // A stored string other than "TRUE" reads as false here instead of as defValue.
                return "TRUE".equals(cursor.getColumnNames()[0]);
            } finally {
                cursor.close();
            }
        }
    }
}
