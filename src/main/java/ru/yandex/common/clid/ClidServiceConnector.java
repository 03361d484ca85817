/*
 * Binds to other apps' CLID services to collect their CLID items, and forwards preference changes
 * to them through ClidServiceConnector$2. bindOtherClids lists packages that have CLID receivers
 * but no CLID services, drops this app and the packages ClidManager already knows, and sets the
 * static pendingBinds counter to how many remain. It then binds each one from a task passed to
 * Utils.execute. Each ServiceBinder checks the items it reads, updates the manager and calls
 * unbind, which decrements the counter. When a decrement from unbind or from a failed bind reaches
 * zero, clidManager.refreshAsync runs. While the counter is above zero, further bindOtherClids
 * calls return at once.
 */
package ru.yandex.common.clid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.Utils;

public final class ClidServiceConnector {
    /**
     * BIND_AUTO_CREATE starts the target service if it is not running. The same flags are used by
     * the preference broadcast in ClidServiceConnector$2.
     */
    static final int BIND_CLID_SERVICE_FLAGS = Context.BIND_AUTO_CREATE;

    public final Context context;

    public final ClidManager clidManager;
    /**
     * Counts outstanding binds of the current round. It is static, so all connector instances
     * share it, and every constructor call resets it to zero.
     */
    public static final AtomicInteger pendingBinds = new AtomicInteger();

    public MetricaLogger metricaLogger;

    /** The searchlib applications the preference changes are sent to. */
    public final ApplicationRegistry applicationRegistry;

    public ClidServiceConnector(final Context context, final ClidManager clidManager,
                                final MetricaLogger metricaLogger) {
        this.context = context;
        pendingBinds.set(0);
        this.clidManager = clidManager;
        this.metricaLogger = metricaLogger;
        this.applicationRegistry = new ApplicationRegistry(clidManager);
    }

    /**
     * Sends the changed values of the preferences to each of the packages, one bind at a time, on
     * the calling thread.
     */
    public final void sendBundle(final String preferences, final Bundle values, final Set<String> packages) {
        // run is called directly, not posted, so all binds are issued before this method returns.
        new ClidServiceConnector$2(this, preferences, values, packages).run();
    }

    public final void unbind(final ServiceBinder binder) {
        try {
            context.unbindService(binder);
        } catch (IllegalStateException ex) {
            // ignored
        }
        // Every call decrements, so unbind must run exactly once per package counted in
        // bindOtherClids, or refreshAsync fires early or never.
        if (pendingBinds.decrementAndGet() == 0) {
            clidManager.refreshAsync();
        }
    }

    public final void bindOtherClids() throws InterruptedException {
        final String packageName = context.getPackageName();

        // This is a cheap check without the lock. The synchronized block below repeats it, so two
        // callers cannot both start a round.
        if (pendingBinds.get() > 0) {
            return;
        }

        Set<String> packages;
        try {
            // If the package query fails, packages stays null and the else branch resets the
            // counter and refreshes at once.
            packages = ClidUtils.getReceiversOnly(context);
        } catch (IncompatibleAppException e) {
            packages = null;
        }
        if (packages != null) {
            packages.remove(packageName);
            for (String pkg : clidManager.getPackages()) {
                packages.remove(pkg);
            }

            synchronized (pendingBinds) {
                //recheck the state after the lock
                if (pendingBinds.get() > 0) {
                    return;
                }
                // The counter is set before any bind starts, so early callbacks cannot drive it to
                // zero too soon. For example, receivers-only {a, b, c}, with a being this app and
                // b known to the manager, leaves {c} and a count of 1.
                pendingBinds.set(packages.size());
            }

            // nothing left to bind
            if (pendingBinds.get() == 0) {
                clidManager.refreshAsync();
                return;
            }

            int flags = BIND_CLID_SERVICE_FLAGS;

            // Each non-null package gets its own task, so binds for different packages are issued
            // independently.
            for (final String s : packages) {
                if (s != null) {
                    Utils.execute(new Runnable() {
                        @Override
                        public void run() {
                            final ServiceBinder connection =
                                    new ServiceBinder(context, s, metricaLogger);
                            final Intent serviceIntent = ClidService.createIntent(
                                    s, metricaLogger, "GetUnknownClids");
                            boolean bound;
                            try {
                                bound = context.bindService(serviceIntent, connection, flags);
                            } catch (SecurityException e) {
                                bound = false;
                            }
                            // A refused bind or a SecurityException is handled as if the service
                            // had answered badly. The package is marked untrusted and the counter
                            // is decremented exactly as unbind would do.
                            if (!bound) {
                                try {
                                    // A failed bind still registers the connection; release it.
                                    context.unbindService(connection);
                                } catch (IllegalArgumentException ignored) {
                                }
                                clidManager.markUntrusted(s);
                                if (pendingBinds.decrementAndGet() == 0) {
                                    clidManager.refreshAsync();
                                }
                            }
                        }
                    });
                }
            }
        } else {
            pendingBinds.set(0);
            clidManager.refreshAsync();
        }
    }

    /**
     * There is one connection per target package. sinceTime is always 0, so the time check in
     * onServiceConnected rejects only items with a time of 0 or less.
     */
    public static class ServiceBinder implements ServiceConnection {
        public final Context context;
        public final String targetPackage;
        public final long sinceTime;
        public final MetricaLogger metricaLogger;

        public ServiceBinder(final Context context,
                             final String targetPackage,
                             final MetricaLogger metricaLogger) {
            this.context = context;
            this.targetPackage = targetPackage;
            this.sinceTime = 0;
            this.metricaLogger = metricaLogger;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            final ClidManager clidManager = SearchLibInternalCommon.getClidManager();
            try {
                final IClidServiceV2 clidService = ClidService.wrapBinder(service);
                final List<ClidItem> clidItems
                        = (clidService != null) ? clidService.getItems() : Collections.<ClidItem>emptyList();
                // A single item that names another package, or that has a non-positive time, marks
                // the whole package untrusted and skips every update. The finally block still
                // unbinds.
                for (ClidItem item : clidItems) {
                    if (!(targetPackage.equals(item.identity)) || item.time <= sinceTime) {
                        clidManager.markUntrusted(targetPackage);
                        return;
                    }
                }
                Set<String> newsToUpdate = new HashSet<>();
                // The full, already checked list is passed to the manager before per-item
                // handling.
                clidManager.updateBarItems(clidItems);
                for (ClidItem item : clidItems) {
                    // The state is set once per item with the same arguments, so an empty list
                    // leaves the state unchanged.
                    clidManager.updateState(targetPackage, "active");
                    if ("ru.yandex.searchplugin".equals(item.application)) {
                        // An item from ru.yandex.searchplugin with version 218 adds the package,
                        // while version 219 does not. The set keeps it to one update request per
                        // package.
                        if (item.version < 219) {
                            newsToUpdate.add(targetPackage);
                        }
                    }
                }
                // ask services with old clid versions to update
                for (String toUpdate : newsToUpdate) {
                    // Each outdated package gets its own bind with the extra update=true,
                    // delivered by a HandleIntentServiceConnection.
                    final Intent intentToForward = ClidService.createIntent(
                            toUpdate, metricaLogger, "OldClidsServiceConnected")
                            .putExtra("update", true);
                    ClidService.HandleIntentServiceConnection conn
                            = new ClidService.HandleIntentServiceConnection(context, intentToForward);
                    context.bindService(intentToForward, conn, Context.BIND_AUTO_CREATE);
                }
            } catch (RemoteException e) {
                clidManager.markUntrusted(targetPackage);
            } catch (Throwable e) {
                clidManager.markUntrusted(targetPackage);
            } finally {
                // The finally block makes every connected callback decrement the counter exactly
                // once. It goes through the connector held by SearchLibInternalCommon, because
                // this static class has no outer instance.
                SearchLibInternalCommon.getClidServiceConnector().unbind(this);
            }
        }

        @Override
        public final void onServiceDisconnected(final ComponentName name) {
        }
    }
}
