/*
 * Exposes one private SharedPreferences file through the ContentProvider interface so it can be
 * read and written by URI. onCreate opens the file named by the subclass and registers the
 * provider as its change listener. After that, insert writes ContentValues entries, delete clears
 * the file, query returns the single key named by the key query parameter, and update and getType
 * do nothing. Every change is then announced with notifyChange on a URI that Companion builds from
 * the subclass authority and the changed key.
 */
package ru.yandex.mt.db;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SharedPreferencesProvider extends ContentProvider implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final Companion companion = new Companion(null);

    /**
     * Set in onCreate and used by insert, delete and query without a null check, so those methods
     * rely on onCreate having run first.
     */
    private SharedPreferences preferences;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Clears every entry whatever the uri and selection are, and returns 0 however many
        // entries were removed.
        preferences.edit().clear().apply();
        return 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (values != null) {
            Set<Map.Entry<String, Object>> valueSet = values.valueSet();
            if (valueSet != null) {
                SharedPreferences.Editor editor = preferences.edit();
                for (Map.Entry<String, Object> entry : valueSet) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    // A null value removes the key, so a caller deletes one entry by inserting it
                    // with null.
                    if (value == null) {
                        editor.remove(key);
                        continue;
                    }
                    // Only Integer, Long, Float, String and Boolean values are written; any other
                    // type, such as Double or a byte array, is skipped without error.
                    if (value instanceof Integer) {
                        editor.putInt(key, (Integer) value);
                    } else if (value instanceof Long) {
                        editor.putLong(key, (Long) value);
                    } else if (value instanceof Float) {
                        editor.putFloat(key, (Float) value);
                    } else if (value instanceof String) {
                        editor.putString(key, (String) value);
                    } else if (value instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) value);
                    }
                }
                // One apply after the loop commits the whole batch; insert returns null in every
                // case.
                editor.apply();
            }
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context!!.getSharedPrefe\u2026(), Context.MODE_PRIVATE)");
        preferences = sharedPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
        }
        preferences.registerOnSharedPreferenceChangeListener(this);
        return true;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");

        // Any failure, such as a missing context, is caught and dropped, so it never reaches the
        // code that changed the preference.
        try {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "context!!");
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Companion.buildBaseUri(companion, getPreferencesAuthority());
            Intrinsics.checkNotNullExpressionValue(uri, "getBaseUri(getPreferencesAuthority())");
            // For key lang the notified URI is the authority's content base URI with key=lang
            // appended; a null key notifies the base URI alone.
            contentResolver.notifyChange(key != null ? Companion.buildKeyUri(companion, uri, key) : uri, null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Only the key query parameter selects the value; projection, selection and sort order are
        // ignored, and a URI without the parameter gives a null cursor.
        String key = Companion.extractKey(companion, uri);
        MatrixCursor cursor = null;
        if (key != null) {
            Object value = preferences.getAll().get(key);
            if (value != null) {
                // The cursor has one column named after the key and one row; a key with no stored
                // value also gives null.
                cursor = new MatrixCursor(new String[]{key}, 1);
                MatrixCursor.RowBuilder builder = cursor.newRow();
                if (value instanceof Boolean) {
                    // A cursor has no boolean type, so true and false are stored as 1 and 0.
                    builder.add(((Boolean) value) ? 1 : 0);
                } else {
                    builder.add(value);
                }
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    /**
     * Notifications are sent to URIs built from this authority, so observers must watch URIs with
     * the same authority.
     */
    protected abstract String getPreferencesAuthority();

    protected abstract String getPreferencesName();

    public static final class Companion {
        private Companion() {
        }

        public static final Uri buildBaseUri(Companion adhoc, String authority) {
            return adhoc.buildAuthorityUri(authority);
        }

        public static final String extractKey(Companion adhoc, Uri uri) {
            return adhoc.readKeyParameter(uri);
        }

        public static final Uri buildKeyUri(Companion adhoc, Uri uri, String key) {
            return adhoc.appendKeyParameter(uri, key);
        }

        private final Uri buildAuthorityUri(String authority) {
            return new Uri.Builder()
                .scheme("content")
                .authority(authority)
                .build();
        }

        private final String readKeyParameter(Uri uri) {
            // Null for a null uri or for one without a key parameter.
            return uri != null ? uri.getQueryParameter("key") : null;
        }

        private final Uri appendKeyParameter(Uri uri, String key) {
            return uri.buildUpon().appendQueryParameter("key", key).build();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
