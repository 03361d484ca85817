/*
 * Syncs one CommonPreferences instance with other apps on the device and broadcasts local changes
 * to them. syncPreferences pulls in two passes: first by opening each receiver app's preference
 * files through its package context, then by querying each clidable service's content provider;
 * both passes feed CommonPreferences.applyBundle, which keeps only newer values. handleSyncResult
 * pushes a committed change set to the registered applications on a background task. The own
 * package is removed from each set before use, so an app does not sync with itself.
 */
package ru.yandex.common.clid;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;
import java.util.concurrent.Executor;

import ru.yandex.searchlib.ContentQueryWrapper;
import ru.yandex.searchlib.SearchLibContentProvider;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

public class DefaultSyncPreferencesStrategy implements SyncPreferencesStrategy {

    @NonNull
    public final MetricaLogger metrica;

    @NonNull
    public final Context context;

    public DefaultSyncPreferencesStrategy(@NonNull Context context, @NonNull MetricaLogger metrica) {
        // The application context is kept so this long-lived object does not hold an Activity or
        // other short-lived context.
        this.context = context.getApplicationContext();
        this.metrica = metrica;
    }

    /**
     * Reads the preferences of other installed searchlib applications, first directly from their
     * preference files, then through their content providers, and applies the newer values.
     */
    @Override
    public void syncPreferences(@NonNull String prefsSuffix, @NonNull String action,
                                @NonNull CommonPreferences prefs) {
        Set<String> installedWs = null;
        Set<String> clidables = null;
        try {
            // Only apps that are both receivers and listed as installed by the registry are read;
            // the same installed set filters the provider pass.
            installedWs = SearchLibInternalCommon.getApplicationRegistry().getInstalledApplications();
            Set<String> receivers = null;
            try {
                // If the receiver lookup fails it is reported and the file pass is skipped, but
                // the provider pass below still runs.
                receivers = ClidUtils.getReceiversOnly(context);
            } catch (IncompatibleAppException e) {
                SearchLibInternalCommon.reportError();
            }
            if (receivers != null) {
                receivers.remove(context.getPackageName());
                for (String receiver : receivers) {
                    if (receiver != null) {
                        if (installedWs.contains(receiver)) {
                            context.getPackageName();
                            try {
                                AndroidLog logger = Log.logger;
                                Context receiverContext;
                                try {
                                    receiverContext = context.createPackageContext(
                                            receiver, 0);
                                } catch (NullPointerException e) {
                                    SearchLibInternalCommon.reportError();
                                    throw new PackageManager.NameNotFoundException(receiver);
                                }
                                // The file name is built from action here, while the provider pass
                                // uses prefsSuffix; for receiver "a.b" and action "clids" the
                                // files are "a.b.clids" and "a.b.clids_time".
                                final String prefsFullName = receiver + "." + action;
                                final SharedPreferences receiverPrefs =
                                        receiverContext.getSharedPreferences(prefsFullName, 1);
                                final SharedPreferences timePrefs =
                                        CommonPreferences.getTimePrefs(receiverContext, prefsFullName, 1);
                                receiverPrefs.getAll();
                                final Bundle bundle = new Bundle();
                                receiverContext.getPackageName();
                                CommonPreferences.packBundles(receiverPrefs.getAll(),
                                        timePrefs.getAll(), bundle);
                                prefs.applyBundle(bundle);
                            } catch (PackageManager.NameNotFoundException e) {
                                AndroidLog logger = Log.logger;
                            } catch (SecurityException e) {
                                AndroidLog logger = Log.logger;
                            }
                        }
                    } else {
                        new RuntimeException("null application in db");
                        SearchLibInternalCommon.reportError();
                    }
                }
            }
            try {
                clidables = ClidUtils.getClidableServices(context);
            } catch (IncompatibleAppException e) {
                SearchLibInternalCommon.reportError();
            }
            if (clidables != null) {
                clidables.remove(context.getPackageName());
                syncFromProviders(prefs, clidables, installedWs, prefsSuffix);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void handleSyncResult(@NonNull String prefsSuffix, @Nullable Bundle bundle) {
        final ClidServiceConnector connector = SearchLibInternalCommon.getClidServiceConnector();
        try {
            final Set<String> apps = connector.applicationRegistry.getApplications();
            apps.remove(connector.context.getPackageName());
            // The own package is removed before the task is queued, and sending runs through
            // Utils.execute, so commit returns without waiting for other apps.
            Utils.execute(() -> connector.sendBundle(prefsSuffix, bundle, apps));
        } catch (InterruptedException e) {
            SearchLibInternalCommon.reportError();
            Thread.currentThread().interrupt();
        }
    }

    public final void syncFromProviders(CommonPreferences prefs, Set<String> apps, Set<String> installedWs,
                                        String prefsSuffix) {
        for (String app : apps) {
            if (installedWs.contains(app)) {
                try {
                    int providerVersion = SearchLibContentProvider.protocolVersion;
                    final Uri uri = new Uri.Builder()
                            .scheme("content")
                            .authority(app + ".searchlib.provider")
                            .build();
                    final Bundle response = ContentQueryWrapper
                            .queryBundle(context.getContentResolver(), uri,
                                    prefsSuffix, metrica);
                    if (response != null) {
                        prefs.applyBundle(response);
                    }
                } catch (Throwable e) {
                    AndroidLog logger = Log.logger;
                    final Executor executor = SearchLibInternalCommon.getExecutor();
                    final PackageStateReporter reporter = new PackageStateReporter(metrica, executor);
                    executor.execute(() -> reporter.report(context, app, e));
                }

            }
        }
    }

    @Override
    public boolean shouldSync() {
        // With this strategy applyBundle never returns early on the shouldSync check.
        return true;
    }

}
