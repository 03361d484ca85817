/*
 * Pulls clid records from other apps' content providers and records the outcome for each app in
 * the ClidManager. fetchClids walks a set of packages, calls queryClids for each and turns the
 * result into a state: the items are stored and the app marked "active" when clids come back, and
 * it is marked untrusted when none come back or a non-remote error occurs. A remote failure gets
 * one more chance: the first marks the app "unknown", and a failure while it is already "unknown"
 * marks it untrusted.
 */
package ru.yandex.common.clid;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import ru.yandex.searchlib.ContentQueryWrapper;
import ru.yandex.searchlib.SearchLibContentProvider;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.WakeupLogger;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.CollectionUtils;
import ru.yandex.searchlib.util.Utils;

public final class ClidRetriever {

    public final Context context;
    public final ClidManager clidManager;
    /**
     * Executor on which ClidService.handleIntent queues ClidRetriever$1.
     */
    public final Executor executor;
    public final MetricaLogger metricaLogger;

    public ClidRetriever(final Context context, final ClidManager clidManager,
                         final Executor executor, final MetricaLogger metricaLogger) {
        this.context = context;
        this.clidManager = clidManager;
        this.executor = executor;
        this.metricaLogger = metricaLogger;
    }

    /**
     * The states map must be mutable: it is updated in place when an app drops to "unknown", so it
     * keeps matching what was written to the manager.
     */
    public final void fetchClids(final Set<String> packages, final Map<String, String> states)
            throws InterruptedException {
        for (final String app : packages) {
            try {
                // A null list (no provider, no cursor or no rows) and an empty list are both
                // treated as "no clids".
                final List<ClidItem> items = queryClids(app);
                if (CollectionUtils.isEmpty(items)) {
                    // App returned no clids, mark it as untrusted
                    clidManager.markUntrusted(app);
                } else {
                    clidManager.updateBarItems(items);
                    clidManager.updateState(app, "active");
                }
            } catch (final InterruptedException e) {
                // Rethrown ahead of the generic catch so an interrupt ends the whole loop instead
                // of marking the current app untrusted.
                throw e;
            } catch (final Exception e) {
                // queryClids wraps a provider RemoteException in a RuntimeException, so the cause
                // is checked as well as the exception itself.
                if (e instanceof RemoteException || e.getCause() instanceof RemoteException) {
                    final String state = states.get(app);
                    if ("unknown".equals(state)) {
                        clidManager.markUntrusted(app);
                    } else {
                        clidManager.updateState(app, "unknown");
                        states.put(app, "unknown");
                    }
                } else {
                    SearchLibInternalCommon.getErrorReporter();
                    clidManager.markUntrusted(app);
                }
            } finally {
                // Runs after every app whatever the outcome, including when the interrupt is
                // rethrown.
                clidManager.refreshState();
            }
        }
    }

    /**
     * Returns null when no client can be acquired, the query yields no cursor or the cursor has no
     * rows; otherwise it returns one ClidItem per row. Columns are read by position 0 to 5, and
     * columns 2 and 1 go into the second and third constructor arguments, so the provider's column
     * order must match.
     */
    public final List<ClidItem> queryClids(final String app) {
        List<ClidItem> result = null;
        Cursor c = null;
        try {
            final ContentResolver contentResolver = context.getContentResolver();
            final Uri clidsUri = SearchLibContentProvider.getClidsUri(app);
            // The external wakeup is logged before the other app's provider is touched.
            WakeupLogger.logExternalAppWakeup(metricaLogger, clidsUri.toString(), "ContentProvider.query", null);
            final ContentProviderClient provider = contentResolver.acquireContentProviderClient(clidsUri);
            if (provider != null) {
                try {
                    c = provider.query(clidsUri, null, null, null, null);
                } catch (RemoteException e) {
                    // The content provider doesn't work, pass the failure to the caller
                    throw new RuntimeException(e);
                } finally {
                    // The client is released as soon as the query returns or fails; the cursor is
                    // closed separately in the outer finally.
                    ContentQueryWrapper.releaseClient(provider);
                }
            }
            if (c != null && c.moveToFirst()) {
                // The list is sized to the row count, since every row becomes one item.
                final int count = c.getCount();
                result = new ArrayList<>(count);
                do {
                    final String cbtType = c.getString(2);
                    final ClidItem item = new ClidItem(
                            c.getString(0),
                            cbtType,
                            c.getString(1),
                            c.getInt(3),
                            c.getLong(4),
                            c.getString(5));
                    result.add(item);
                } while (c.moveToNext());
            }
        } finally {
            Utils.closeQuietly(c);
        }
        return result;
    }
}
