package ru.yandex.common.clid;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The local clid database: the state of each known application ("apps"), the clids stored per
 * package and type with the application that gave them ("clids") and the clid fixed for each entry
 * point ("entry_points"). Callers hold {@link #lock()} around every use; the caches are filled on
 * first read and dropped by callers that write the tables themselves. A failing database sets
 * {@link #hasErrors}.
 */
public class ClidProvider {

    private static final String DATABASE_NAME = "clids.db";
    private static final int DATABASE_VERSION = 1;

    public final Context context;

    private final ReentrantLock reentrantLock = new ReentrantLock();

    private final SQLiteOpenHelper openHelper;

    public SQLiteDatabase database;

    public boolean hasErrors = false;

    public Set<String> packagesCache;

    public List<ClidItem> clidsCache;

    public Map<String, String> statesCache;

    public Map<AppEntryPoint, String> entryPointsCache;

    /**
     * One clid row joined with the state of the application that gave it.
     */
    public static final class AppClidJoinEntry {
        public final String identity;
        public final String type;
        public final String application;
        public final int version;
        public final String state;

        public AppClidJoinEntry(String identity, String type, String application, int version, String state) {
            this.identity = identity;
            this.type = type;
            this.application = application;
            this.version = version;
            this.state = state;
        }
    }

    public ClidProvider(final Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.openHelper = new SQLiteOpenHelper(this.context, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE apps (application TEXT PRIMARY KEY, state TEXT)");
                db.execSQL("CREATE TABLE clids (identity TEXT, type TEXT, application TEXT, version INTEGER,"
                        + " time INTEGER, clid TEXT, PRIMARY KEY (identity, type, application))");
                db.execSQL("CREATE TABLE entry_points (application TEXT, entry_point_type TEXT,"
                        + " entry_point_id TEXT, clid TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public final void lock() {
        reentrantLock.lock();
    }

    public final void unlock() {
        reentrantLock.unlock();
    }

    /**
     * Opened once and kept until the clid service closes it; null (and hasErrors) when it cannot be
     * opened.
     */
    public final SQLiteDatabase getDatabase() {
        if (database == null) {
            try {
                database = openHelper.getWritableDatabase();
            } catch (SQLiteException e) {
                hasErrors = true;
                database = null;
            }
        }
        return database;
    }

    public static boolean beginTransaction(final SQLiteDatabase database) {
        try {
            database.beginTransaction();
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    /**
     * Application package to its state ("active", "untrusted", "unknown"). The cached map itself is
     * returned; it is empty when the database can't be read.
     */
    public final Map<String, String> getAppStates() {
        if (statesCache == null) {
            final Map<String, String> states = new HashMap<>();
            final SQLiteDatabase db = getDatabase();
            if (db == null) {
                return states;
            }
            try (Cursor cursor = db.query("apps", new String[]{"application", "state"},
                    null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    states.put(cursor.getString(0), cursor.getString(1));
                }
            } catch (SQLiteException e) {
                hasErrors = true;
                return states;
            }
            statesCache = states;
        }
        return statesCache;
    }

    public final void setState(final String packageName, final String state) {
        lock();
        try {
            getAppStates().put(packageName, state);
            final SQLiteDatabase db = getDatabase();
            if (db == null) {
                return;
            }
            final ContentValues values = new ContentValues();
            values.put("application", packageName);
            values.put("state", state);
            try {
                db.insertWithOnConflict("apps", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            } catch (SQLiteException e) {
                hasErrors = true;
            }
        } finally {
            unlock();
        }
    }

    /**
     * All stored clids; null when the database can't be read.
     */
    public final List<ClidItem> getClidItems() {
        if (clidsCache == null) {
            final SQLiteDatabase db = getDatabase();
            if (db == null) {
                return null;
            }
            final List<ClidItem> items = new ArrayList<>();
            try (Cursor cursor = db.query("clids",
                    new String[]{"identity", "type", "application", "version", "time", "clid"},
                    null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    items.add(new ClidItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                            cursor.getInt(3), cursor.getLong(4), cursor.getString(5)));
                }
            } catch (SQLiteException e) {
                hasErrors = true;
                return null;
            }
            clidsCache = items;
        }
        return clidsCache;
    }

    /**
     * The stored clids with the state of the application that gave each one (null when the
     * application has no state yet); null when the database can't be read.
     */
    public final Collection<AppClidJoinEntry> getAppClidEntries() {
        final List<ClidItem> items = getClidItems();
        if (items == null) {
            return null;
        }
        final Map<String, String> states = getAppStates();
        final List<AppClidJoinEntry> entries = new ArrayList<>(items.size());
        for (final ClidItem item : items) {
            entries.add(new AppClidJoinEntry(item.identity, item.type, item.application, item.version,
                    states.get(item.application)));
        }
        return entries;
    }

    public final ClidItem findClidItem(final String identity, final String type, final String application) {
        final List<ClidItem> items = getClidItems();
        if (items != null) {
            for (final ClidItem item : items) {
                if (identity.equals(item.identity) && type.equals(item.type)
                        && application.equals(item.application)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Applications that gave clids. A new set each call, so callers may change it.
     */
    public final Set<String> getPackages() {
        lock();
        try {
            if (packagesCache == null) {
                final List<ClidItem> items = getClidItems();
                if (items == null) {
                    return new HashSet<>();
                }
                final Set<String> packages = new HashSet<>();
                for (final ClidItem item : items) {
                    packages.add(item.application);
                }
                packagesCache = packages;
            }
            return new HashSet<>(packagesCache);
        } finally {
            unlock();
        }
    }

    /**
     * Entry point to the clid fixed for it; null when the database can't be read.
     */
    public final Map<AppEntryPoint, String> getEntryPoints() {
        if (entryPointsCache == null) {
            final SQLiteDatabase db = getDatabase();
            if (db == null) {
                return null;
            }
            final Map<AppEntryPoint, String> entryPoints = new HashMap<>();
            try (Cursor cursor = db.query("entry_points", new String[]{"entry_point_type", "entry_point_id", "clid"},
                    null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    entryPoints.put(new AppEntryPoint(cursor.getString(0), cursor.getString(1)),
                            cursor.getString(2));
                }
            } catch (SQLiteException e) {
                hasErrors = true;
                return null;
            }
            entryPointsCache = Collections.unmodifiableMap(entryPoints);
        }
        return entryPointsCache;
    }

    /**
     * Stores the clid of a package and type given by an application and returns the stored item.
     *
     * @param initial 1 for the clids of this application's own manifest, loaded at start: a row
     *                already stored for the same package, type and application is kept (and
     *                returned), so its first time stays. 0 for clids from other applications: the
     *                row is replaced.
     * The time of an item without one is the first install time of its application.
     */
    public final ClidItem storeClid(final ClidItem item, final int initial,
                                    final InstallTimeCache installTimeCache) {
        lock();
        try {
            if (initial == 1) {
                final ClidItem stored = findClidItem(item.identity, item.type, item.application);
                if (stored != null) {
                    return stored;
                }
            }
            long time = item.time;
            if (time <= 0) {
                time = ClidUtils.getFirstInstallTime(context.getPackageManager(), item.application,
                        installTimeCache);
            }
            final ClidItem result = new ClidItem(item.identity, item.type, item.application,
                    item.version, time, item.clid);
            final SQLiteDatabase db = getDatabase();
            if (db != null) {
                final ContentValues values = new ContentValues();
                values.put("identity", result.identity);
                values.put("type", result.type);
                values.put("application", result.application);
                values.put("version", result.version);
                values.put("time", result.time);
                values.put("clid", result.clid);
                try {
                    db.insertWithOnConflict("clids", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                } catch (SQLiteException e) {
                    hasErrors = true;
                }
            }
            clidsCache = null;
            packagesCache = null;
            return result;
        } finally {
            unlock();
        }
    }
}
