/*
 * Read-only content provider that reports, for this app's widget provider classes, how many widget
 * instances are placed, as rows of class name and count. The authority is the app package plus
 * ".widget.info". Path "infos" lists every widget provider of this app, and "info/<class>" asks
 * about one class. query checks the URI, then routes through the matcher to queryWidgetInfos,
 * which builds the cursor from getWidgetInfoRow. Insert, update, delete and getType change nothing
 * and return null or 0.
 */
package ru.yandex.searchlib.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.util.Log;

public class WidgetInfoContentProvider extends ContentProvider {

    /**
     * Each row holds the provider class name as a String and the number of placed widget ids as an
     * int.
     */
    public static final String[] COLUMNS = {"class", "count"};

    /**
     * Filled in onCreate; until then no URI matches.
     */
    public final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    private static final int CODE_ALL = 0;
    /**
     * CODE_ONE is 1, selecting a single class, while CODE_ALL is 0, selecting every class.
     */
    private static final int CODE_ONE = CODE_ALL + 1;

    /**
     * Returns null for an empty class name or when building the component or asking
     * AppWidgetManager throws. Example: a class with two widgets on screen gives {className, 2},
     * and a declared class with none gives {className, 0}.
     */
    @Nullable
    public static Object[] getWidgetInfoRow(@NonNull final Context ctx,
                                            @NonNull final String className) {
        if (!className.isEmpty()) {
            final int[] ids;
            try {
                final ComponentName componentName =
                        new ComponentName(ctx, className);
                ids = AppWidgetManager.getInstance(ctx).getAppWidgetIds(componentName);
            } catch (final Exception e) {
                final AndroidLog log = Log.logger;
                return null;
            }
            return new Object[]{className, ids.length};
        }
        return null;
    }

    /**
     * Throws IllegalStateException when the provider has no context.
     */
    @NonNull
    public final Context getNonNullContext() {
        final Context context = getContext();
        if (context == null) {
            throw new IllegalStateException(
                    "Null context, cannot happen after onCreate");
        }
        return context;
    }

    /**
     * For a non-empty class name the result is one row, or null when getWidgetInfoRow fails.
     * Otherwise it scans all installed widget providers and keeps those from this app's package.
     * The cursor is created lazily on the first row, so the result is null rather than an empty
     * cursor when nothing qualifies. A failure listing the providers is treated as an empty list.
     */
    @Nullable
    public final Cursor queryWidgetInfos(@NonNull final Context ctx, @Nullable final String className) {
        Cursor result = null;
        if (!TextUtils.isEmpty(className)) {
            final Object[] widgetRow =
                    getWidgetInfoRow(ctx, className);
            if (widgetRow != null) {
                result = new MatrixCursor(COLUMNS);
                ((MatrixCursor) result).addRow(widgetRow);
            }
        } else {
            List<AppWidgetProviderInfo> installedProviders;
            try {
                installedProviders = AppWidgetManager.getInstance(getContext())
                        .getInstalledProviders();
            } catch (final Exception e) {
                final AndroidLog log = Log.logger;
                installedProviders = null;
            }
            if (installedProviders != null && !installedProviders.isEmpty()) {
                final String packageName = ctx.getPackageName();
                for (final AppWidgetProviderInfo info : installedProviders) {
                    // Providers from other apps are skipped, so counts cover only this package's
                    // widgets.
                    if (packageName.equals(info.provider.getPackageName())) {
                        final Object[] row = getWidgetInfoRow(ctx,
                                info.provider.getClassName());
                        if (row != null) {
                            if (result == null) {
                                result = new MatrixCursor(COLUMNS);
                            }
                            ((MatrixCursor) result).addRow(row);
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final boolean onCreate() {
        uriMatcher.addURI(getNonNullContext().getPackageName() + ".widget.info",
                "infos", CODE_ALL);
        // The "*" matches one path segment, which query reads back with getLastPathSegment as the
        // class name.
        uriMatcher.addURI(getNonNullContext().getPackageName() + ".widget.info",
                "info/*", CODE_ONE);
        return true;
    }

    @Nullable
    @Override
    public final String getType(@NonNull final Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public final Cursor query(@NonNull final Uri uri,
                              @Nullable final String[] projection,
                              @Nullable final String selection,
                              @Nullable final String[] selectionArgs,
                              @Nullable final String sortOrder) {
        // The URI is handed to verifyUri before any matching.
        SearchLibInternalCommon.verifyUri(uri);
        switch (uriMatcher.match(uri)) {
            case CODE_ALL:
                return queryWidgetInfos(getNonNullContext(), null);
            case CODE_ONE:
                return queryWidgetInfos(getNonNullContext(), uri.getLastPathSegment());
        }
        // URIs matching neither pattern get null.
        return null;
    }

    @Nullable
    @Override
    public final Uri insert(@NonNull final Uri uri, @Nullable final ContentValues values) {
        return null;
    }

    @Override
    public final int update(@NonNull final Uri uri,
                            @Nullable final ContentValues values,
                            @Nullable final String selection,
                            @Nullable final String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int delete(@NonNull final Uri uri, @Nullable final String selection,
                            @Nullable final String[] selectionArgs) {
        return 0;
    }
}
