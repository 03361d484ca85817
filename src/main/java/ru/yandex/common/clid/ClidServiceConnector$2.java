/*
 * Broadcasts a change of preference values to a set of other packages by binding to each package's
 * CLID service and handing it an update intent. The owning connector supplies the context and the
 * metrics logger. For each package an intent is built carrying the preferences name, this app's
 * package name and the values bundle. A one-shot connection then delivers that intent through
 * handleIntent and unbinds itself. When bindService returns false, a sync error report for that
 * package is handed to the shared executor.
 */
package ru.yandex.common.clid;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Set;
import java.util.concurrent.Executor;

import ru.yandex.searchlib.BindServiceFailedException;
import ru.yandex.searchlib.SearchLibInternalCommon;

/**
 * The constructor captures all four fields and only run reads them; packages is a raw Set, so its
 * elements are treated as package-name strings when iterated.
 */
final class ClidServiceConnector$2 implements Runnable {
    public final ClidServiceConnector owner;
    public final String preferences;
    public final Bundle values;
    public final Set packages;

    @Override
    public final void run() {
        try {
            final String preferences = this.preferences;
            final Bundle values = this.values;
            // A SecurityException from one bind skips only that package. An OutOfMemoryError or
            // ArrayIndexOutOfBoundsException is caught outside the loop, so it ends the whole pass
            // and the remaining packages get nothing.
            for (final String pkg : (Set<String>) packages) {
                final String packageName = owner.context.getPackageName();

                // A new intent is built per package, so each anonymous connection below holds its
                // own intent for the matching target.
                final Intent intent = ClidService.createIntent(
                        pkg, owner.metricaLogger, "NotifyPreferencesChanged")
                        .setAction("ru.yandex.common.clid.update_preferences")
                        .putExtra("preferences", preferences)
                        .putExtra("application", packageName)
                        .putExtra("bundle", values);
                try {
                    boolean success = owner.context.bindService(
                            intent, new ServiceConnection() {
                                @Override
                                public void onServiceConnected(ComponentName name, IBinder service) {
                                    // The null check means a binder that cannot be wrapped
                                    // delivers nothing, but the connection is still released
                                    // below.
                                    final IClidServiceV2 clidService = ClidService.wrapBinder(service);
                                    try {
                                        if (clidService != null) {
                                            clidService.handleIntent(intent);
                                        }
                                    } catch (RemoteException e) {
                                        SearchLibInternalCommon.reportError();
                                    }
                                    // Unbinding from inside the callback makes each connection
                                    // deliver once. An IllegalStateException here is swallowed so
                                    // a failed unbind cannot escape the callback.
                                    try {
                                        owner.context.unbindService(this);
                                    } catch (IllegalStateException e) {
                                        // ignored
                                    }
                                }

                                @Override
                                public void onServiceDisconnected(ComponentName name) {
                                }
                            }, ClidServiceConnector.BIND_CLID_SERVICE_FLAGS);
                    // The report is built with a fresh BindServiceFailedException and a
                    // PackageStateReporter sharing the same executor that runs the task.
                    if (!success) {
                        final BindServiceFailedException error = new BindServiceFailedException();
                        final Executor executor = SearchLibInternalCommon.getExecutor();
                        final PackageStateReporter packageStateReporter =
                                new PackageStateReporter(owner.metricaLogger, executor);
                        executor.execute(new ReportSyncErrorTask(
                                packageStateReporter,
                                owner.context,
                                pkg,
                                error
                        ));
                    }
                } catch (SecurityException e) {
                    SearchLibInternalCommon.reportError();
                }
            }
        } catch (final OutOfMemoryError | ArrayIndexOutOfBoundsException e) {
            // These errors are reported and swallowed, so sendBundle returns normally to its
            // caller.
            SearchLibInternalCommon.reportError();
        }
    }

    public ClidServiceConnector$2(ClidServiceConnector owner, String preferences, Bundle values, Set packages) {
        this.owner = owner;
        this.preferences = preferences;
        this.values = values;
        this.packages = packages;
    }
}
