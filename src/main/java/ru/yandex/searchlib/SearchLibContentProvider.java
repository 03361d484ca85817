/*
 * Answers other applications over this package's searchlib authority. A query on get/clids returns
 * the bar clid items as rows. A call with GET_COMMON_PREFERENCES returns a snapshot of a chosen
 * preferences store. Both paths wait for SearchLib.init on initLatch unless on the main thread,
 * then read from the initialized library. Inserts, updates, deletes and getType do nothing and
 * return null or 0.
 */
package ru.yandex.searchlib;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import ru.yandex.common.clid.ClidItem;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.CommonPreferences;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.util.Utils;

/**
 * Serves clids to other applications through {@link #query(Uri, String[], String, String[], String)} and
 * shares common component preferences through {@link #call(String, String, android.os.Bundle)}.
 */
public class SearchLibContentProvider extends ContentProvider {

    public interface Clids {
        /**
         * Column order matches the order of values in each row built by getClidsFromContext.
         */
        String[] columns = {"IDENTITY", "APPLICATION", "TYPE", "VERSION", "TIME", "CLID"};
    }

    /**
     * The code uriMatcher returns for get/clids. Other URIs yield UriMatcher.NO_MATCH, which is
     * -1.
     */
    public static final int CLIDS_CODE = 0;

    /** The version of the call protocol this provider serves. */
    public static final int protocolVersion = 1;

    public final UriMatcher uriMatcher;

    public static Uri getClidsUri(final String packageName) {
        return new Uri.Builder().scheme("content").authority(packageName + ".searchlib.provider")
                .appendEncodedPath("get/clids").build();
    }

    public SearchLibContentProvider() {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    }

    /**
     * Waits for SearchLib initialization unless called on the main thread.
     */
    public static void awaitInitialization() {
        try {
            // The main thread skips the wait because SearchLib.init is expected to run there from
            // Application.onCreate. Waiting there could block the very thread that counts the
            // latch down.
            if (!Utils.isMainThread()) {
                SearchLibCommon.initLatch.await();
            }
        } catch (InterruptedException e) {
            throw new RuntimeException("Should not ever happen", e); //NON-NLS
        }
    }

    @Override
    public final boolean onCreate() {
        uriMatcher.addURI(getNonNullContext().getPackageName() + ".searchlib.provider", "get/clids", CLIDS_CODE);
        return true;
    }

    @Override
    public final Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        SearchLibInternalCommon.backgroundLogger.logEvent(System.currentTimeMillis(), "SearchLibContentProvider", "query", null, uri);
        final Context context = getContext();
        if (context != null) {
            // Throws SecurityException if the calling package does not match the calling uid
            getCallingPackage();
        }
        // Unmatched URIs get null rather than an empty cursor.
        if (uriMatcher.match(uri) == CLIDS_CODE) {
            return getClids();
        }
        return null;
    }

    @Override
    public final String getType(final Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues values) {
        return null;
    }

    @Override
    public final int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        return 0;
    }

    @Override
    public final Bundle call(final String method, final String arg, final Bundle extras) {
        SearchLibInternalCommon.backgroundLogger.logEvent(System.currentTimeMillis(), "SearchLibContentProvider", "call", method, null);
        final Context context = getContext();
        if (context != null) {
            // Any other method name, or a missing context, returns null.
            if ("GET_COMMON_PREFERENCES".equals(method)) {
                return getCommonPreferences(arg, context);
            }
        }
        return null;
    }

    private Cursor getClids() {
        try {
            awaitInitialization();
            return getClidsFromContext(getContext());
        } catch (InterruptedException e) {
            throw new RuntimeException("Should not ever happen", e); //NON-NLS
        }
    }

    private Bundle getCommonPreferences(final String arg, final Context context) {
        awaitInitialization();
        final CommonPreferences preferences;
        // An unknown arg gives null. A known store whose access checker refuses gives an empty
        // bundle, so callers can tell the two cases apart.
        if ("NOTIFICATION_PREFERENCES".equals(arg)) {
            preferences = NotificationPreferences.createCommonPreferences(context);
        } else if ("PREFERENCES_MANAGER".equals(arg)) {
            preferences = new CommonPreferences(context, "default_common_preferences",
                    SearchLibInternalCommon.getPreferencesAccessChecker());
        } else {
            preferences = null;
        }
        if (preferences != null) {
            final Bundle result = new Bundle();
            if (preferences.accessChecker.isAccessAllowed()) {
                final Map mainValues = preferences.mainPreferences.getAll();
                final Map extraValues = preferences.extraPreferences.getAll();
                CommonPreferences.putToBundle(mainValues, extraValues, result);
            }
            return result;
        }
        return null;
    }

    private Cursor getClidsFromContext(final Context context) throws InterruptedException {
        final ClidManager clidManager = SearchLibInternalCommon.getClidManager();
        if (context != null) {
            // Reading the calling package here also runs the platform's calling-package check
            // before the bar state is consulted.
            final String callerPackage = getCallingPackage();
            try {
                final String activeBarApplication = clidManager.getBarPackage();
                final boolean isCallerKnown = callerPackage != null && clidManager.isActive(callerPackage);
                // When this application is the active bar application and the caller is not an
                // active clid package, or its package is unknown, the notification is started
                // before the clids are returned.
                if (context.getPackageName().equals(activeBarApplication) && !isCallerKnown) {
                    NotificationStarterHelper.startNotification(context);
                }
            } catch (InterruptedException e) {
                // Clids are still returned below
            }
        }
        // An InterruptedException from getBarItems is not caught here; getClids rethrows it as
        // RuntimeException. An empty item list yields an empty cursor with the six columns.
        final List<ClidItem> barItems = clidManager.getBarItems();
        final MatrixCursor matrixCursor = new MatrixCursor(Clids.columns, barItems.size());
        for (final ClidItem item : barItems) {
            matrixCursor.addRow(new Object[]{
                    item.identity,
                    item.application,
                    item.type,
                    item.version,
                    item.time,
                    item.clid
            });
        }
        return matrixCursor;
    }

    @SuppressWarnings("ConstantConditions")
    private Context getNonNullContext() {
        final Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Null context, cannot happen after onCreate");
        }
        return context;
    }
}
