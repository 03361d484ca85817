/*
 * Android service through which apps that share this library exchange clids and preference
 * updates. Other apps bind with a "service_version" extra and receive a V1 or V2 binder; an intent
 * with the "update" extra starts cleanup of removed apps, binds other clid services and fetches
 * unknown clids in the background. An "update_preferences" action applies a preference bundle sent
 * by another app, first querying that app's clids if it is not yet active. createIntent and
 * requestUpdate reach a service, and wrapBinder turns the returned binder into one IClidServiceV2
 * view.
 */
package ru.yandex.common.clid;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteClosable;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.WakeupLogger;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.Utils;

public class ClidService extends Service {
    /**
     * Version assumed when the intent is null or has no "service_version"; any value below 2 makes
     * onBind handle the intent before returning a binder.
     */
    public static final int defaultVersion = 0;

    public ClidManager clidManager;
    public ClidServiceConnector connector;
    public ClidRetriever retriever;
    public MetricaLogger metricaLogger;

    /**
     * Targets the ClidService component inside appPackageName and asks for the V2 binder;
     * FLAG_INCLUDE_STOPPED_PACKAGES lets the intent reach apps in the stopped state. The wakeup is
     * logged with reason as its cause.
     */
    public static Intent createIntent(final String appPackageName, final MetricaLogger metricaLogger,
                                      final String reason) {
        WakeupLogger.logExternalAppWakeup(metricaLogger, reason, "ClidService", appPackageName);
        return new Intent()
                .setComponent(new ComponentName(appPackageName, ClidService.class.getCanonicalName()))
                .putExtra("service_version", 2)
                .setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
    }

    /**
     * Checks the binder's interface descriptor, trying V2 first and falling back to V1, and
     * returns null for a null binder or when neither descriptor matches. A local interface in the
     * same process is used directly; otherwise a Stub.Proxy is built around the raw binder.
     */
    public static ClidBinderWrapper wrapBinder(final IBinder rawBinder) {
        if (rawBinder == null) {
            return null;
        }
        ClidBinderWrapper binderWrapper = null;

        IClidServiceV2 binderV2 = null;
        String descriptor = null;
        try {
            descriptor = rawBinder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            // The descriptor stays unknown, the binder is not a V2 service
        }
        // A failed descriptor read leaves descriptor null, which matches no class name, so the
        // code goes on to the V1 check.
        if (IClidServiceV2.class.getCanonicalName().equals(descriptor)) {
            final IInterface localInterface = rawBinder.queryLocalInterface("ru.yandex.common.clid.IClidServiceV2");
            if (localInterface instanceof IClidServiceV2) {
                binderV2 = (IClidServiceV2) localInterface;
            } else {
                binderV2 = new IClidServiceV2.Stub.Proxy(rawBinder);
            }
        }

        if (binderV2 != null) {
            binderWrapper = new ClidBinderWrapperV2(binderV2, rawBinder);
        } else {
            IClidService binderV1 = null;
            String descriptorV1 = null;
            try {
                // The descriptor is read again here, so V1 detection does not depend on the first
                // read.
                descriptorV1 = rawBinder.getInterfaceDescriptor();
            } catch (RemoteException e) {
                // The descriptor stays unknown, the binder is not a V1 service
            }
            if (IClidService.class.getCanonicalName().equals(descriptorV1)) {
                final IInterface localInterface = rawBinder.queryLocalInterface("ru.yandex.common.clid.IClidService");
                if (localInterface instanceof IClidService) {
                    binderV1 = (IClidService) localInterface;
                } else {
                    binderV1 = new IClidService.Stub.Proxy(rawBinder);
                }
            }
            if (binderV1 != null) {
                binderWrapper = new ClidBinderWrapperV1(binderV1, rawBinder);
            }
        }
        return binderWrapper;
    }

    /**
     * Does nothing unless source, the bundle and known are all set. settingsChangeHolder is built
     * before the bundle is applied, and its six flags are compared with the preferences
     * afterwards; any difference restarts the notification.
     */
    public final void applyPreferences(final String source, final Bundle preferences, final boolean known) {
        if (source != null && preferences != null && known) {
            final NotificationPreferences appsPrefs = SearchLibInternalCommon.getNotificationPreferences();

            final BarSettingsChangeHolder settingsChangeHolder = new BarSettingsChangeHolder(appsPrefs);

            CommonPreferences backup = new CommonPreferences(getApplicationContext(), source,
                    SearchLibInternalCommon.getPreferencesStorage());
            backup.applyBundle(preferences);

            // Example: the holder's barEnabled is true and isNotificationEnabled is false after
            // the bundle, so changed is true and the notification is restarted.
            final boolean changed = !(settingsChangeHolder.barEnabled == appsPrefs.isNotificationEnabled()
                    && settingsChangeHolder.lockScreenEnabled == appsPrefs.isLockNotificationEnabled()
                    && settingsChangeHolder.weatherEnabled == appsPrefs.isInformerEnabled("weather")
                    && settingsChangeHolder.trafficEnabled == appsPrefs.isInformerEnabled("traffic")
                    && settingsChangeHolder.currencyEnabled == appsPrefs.isInformerEnabled("currency")
                    && settingsChangeHolder.trendEnabled == appsPrefs.isInformerEnabled("trend"));

            if (changed) {
                NotificationStarterHelper.restartOnSettingChanged(this);
            }
        }
    }

    @Override
    public final IBinder onBind(final Intent intent) {
        SearchLibInternalCommon.logComponentCall("ClidService", "onBind", intent);
        // Example: a caller using createIntent sends 2 and gets ClidBinderV2 without the intent
        // being handled here; an intent with no extra gives 0, so the intent is handled and a
        // ClidBinder is returned.
        final int serviceVersion = intent != null ? intent.getIntExtra("service_version", defaultVersion) : defaultVersion;
        if (serviceVersion < 2) {
            try {
                handleIntent(intent);
            } catch (InterruptedException e) {
                // onBind cannot throw checked exceptions, so an interrupt is rethrown as a
                // RuntimeException.
                throw new RuntimeException(e);
            }
        }

        final Binder binder;
        if (serviceVersion == 2) {
            binder = new ClidBinderV2();
        } else {
            binder = new ClidBinder();
        }
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // The shared components come from SearchLibInternalCommon; every later callback in this
        // service reads these fields.
        clidManager = SearchLibInternalCommon.getClidManager();
        connector = SearchLibInternalCommon.getClidServiceConnector();
        retriever = SearchLibInternalCommon.getClidRetriever();

        metricaLogger = SearchLibInternalCommon.getMetricaLogger();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The database is closed and its reference cleared under the provider lock, so code that
        // takes the same lock finds null rather than a closed database.
        final ClidProvider provider = clidManager.provider;
        provider.lock();
        try {
            final SQLiteClosable database = provider.database;
            if (database != null) {
                database.close();
                provider.database = null;
            }
        } finally {
            provider.unlock();
        }
    }

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        SearchLibInternalCommon.logComponentCall("ClidService", "onStartCommand", intent);
        try {
            handleIntent(intent);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // With START_NOT_STICKY the system does not recreate the service to redeliver a null
        // intent after it is killed.
        return START_NOT_STICKY;
    }

    /**
     * Handles two independent cases that can both apply to one intent: the "update" extra and the
     * "update_preferences" action.
     */
    public final void handleIntent(final Intent intent) throws InterruptedException {
        if (intent != null && intent.getBooleanExtra("update", false)) {
            final Context appContext = getApplicationContext();
            // Check for uninstalled clidable apps and update
            SearchLibInternalCommon.getBackgroundExecutor().execute(new ClidService$1(this, appContext));
            // After queuing the cleanup, other apps' clid services are bound, and the clid fetch
            // is queued on the retriever's own executor.
            connector.bindOtherClids();
            retriever.executor.execute(new ClidRetriever$1(retriever));
        }

        if (intent != null && "ru.yandex.common.clid.update_preferences".equals(intent.getAction())) {
            final String packageName = intent.getStringExtra("preferences");
            final String fromApplication = intent.getStringExtra("application");
            final Bundle preferences = intent.getBundleExtra("bundle");

            // Without the sender's package there is no app whose activity can be checked, so the
            // request is dropped.
            if (fromApplication == null) {
                return;
            }

            // An active sender gets its preferences applied at once. Any other sender is bound
            // first, and ClidService$2 checks again whether it is active once the connection is
            // up.
            final boolean clidable = clidManager.isActive(fromApplication);
            if (!clidable) {
                // Query clids of the unknown app before applying its preferences
                final Runnable onConnected = new ClidService$2(this, fromApplication, packageName, preferences);

                ServiceConnection connection = new QueryRemoteClidsServiceConnection(getApplicationContext(), fromApplication, metricaLogger, onConnected);
                Intent i = createIntent(fromApplication, metricaLogger,
                                            "HandleUpdatePrefsFromUntrustedApp");
                final boolean bound = getApplicationContext().bindService(i, connection, BIND_AUTO_CREATE);
                if (!bound) {
                    // A failed bind still registers the connection; release it.
                    getApplicationContext().unbindService(connection);
                    // With no connection, ClidService$2 never runs, so the stop is scheduled here
                    // instead.
                    scheduleStop();
                }
            } else {
                applyPreferences(packageName, preferences, clidable);
                scheduleStop();
            }
        }
    }

    public final void scheduleStop() {
        // The stop is posted on the main looper and runs 10 seconds later; each call posts its own
        // stop, and none cancels an earlier one.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopSelf();
            }
        }, 10000L);
    }

    @Override
    public final boolean onUnbind(final Intent intent) {
        // Returning false means onRebind is not called when clients bind again.
        final boolean result = false;
        return result;
    }

    /**
     * V2 binder: exposes handleIntent to remote callers and passes getItems to a ClidBinder.
     */
    public class ClidBinderV2 extends IClidServiceV2.Stub {
        public final ClidBinder clidBinder = new ClidBinder();

        @Override
        public final void handleIntent(final Intent intent) {
            try {
                ClidService.this.handleIntent(intent);
            } catch (InterruptedException e) {
                throw new RuntimeException("Cannot interrupt here", e);
            }
        }

        @Override
        public final List<ClidItem> getItems() {
            return clidBinder.getItems();
        }
    }

    /**
     * Binds other apps' clid services before returning the stored bar items; an interrupt reaches
     * the binder caller as a RuntimeException.
     */
    public class ClidBinder extends IClidService.Stub {
        @Override
        public final List<ClidItem> getItems() {
            try {
                connector.bindOtherClids();
                return clidManager.getBarItems();
            } catch (InterruptedException e) {
                throw new RuntimeException("Cannot interrupt here", e);
            }
        }
    }

    /**
     * Binding that runs onConnected after the parent's onServiceConnected has returned.
     */
    public static final class QueryRemoteClidsServiceConnection extends ClidServiceConnector.ServiceBinder {

        public final Runnable onConnected;

        public QueryRemoteClidsServiceConnection(final Context context, final String targetApp,
                                                 final MetricaLogger logger,
                                                 final Runnable onConnected) {
            super(context, targetApp, logger);
            this.onConnected = onConnected;
        }

        @Override
        public final void onServiceConnected(final ComponentName name, final IBinder service) {
            super.onServiceConnected(name, service);
            onConnected.run();
        }
    }

    /**
     * One-shot connection: on connect it forwards the intent to the bound service and then
     * unbinds, whether or not the binder was recognised or the call failed.
     */
    public static final class HandleIntentServiceConnection implements ServiceConnection {
        public final Context context;
        public final Intent intent;

        public HandleIntentServiceConnection(final Context context, final Intent intent) {
            this.context = context.getApplicationContext();
            this.intent = intent;
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder service) {
            // wrapBinder returns a V1 or V2 wrapper, and a V1 wrapper takes the intent without
            // acting on it.
            final IClidServiceV2 clidService = wrapBinder(service);
            if (clidService != null) {
                try {
                    clidService.handleIntent(intent);
                } catch (RemoteException e) {
                    // The remote service is gone, nothing to handle
                }
            }
            context.unbindService(this);
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    }

    /**
     * Binds, from the main thread, to this app's own ClidService with the "update" extra. Because
     * the version is 2, onBind returns ClidBinderV2 without handling the intent; it is handled
     * once, through the binder's handleIntent, and then the connection unbinds.
     */
    public static void requestUpdate(final Context context) {
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                final Intent clidServiceIntent = new Intent(context.getApplicationContext(), ClidService.class)
                        .putExtra("service_version", 2)
                        .setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                        .putExtra("update", true);
                context.bindService(clidServiceIntent, new HandleIntentServiceConnection(
                        context, clidServiceIntent), BIND_AUTO_CREATE);
            }
        });
    }

    /**
     * Common base that lets V1 and V2 binders be used through the IClidServiceV2 interface;
     * asBinder returns the raw binder it was built with.
     */
    public abstract static class ClidBinderWrapper implements IClidServiceV2 {
        public final IBinder binder;

        public ClidBinderWrapper(final IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }
    }

    /**
     * Adapter for V1 services: getItems is forwarded, and handleIntent does nothing.
     */
    public static class ClidBinderWrapperV1 extends ClidBinderWrapper {
        public final IClidService service;

        public ClidBinderWrapperV1(final IClidService service, final IBinder binder) {
            super(binder);
            this.service = service;
        }

        @Override
        public final List<ClidItem> getItems() throws RemoteException {
            return service.getItems();
        }

        @Override
        public final void handleIntent(final Intent intent) {

        }
    }

    /**
     * Adapter that forwards both getItems and handleIntent to a V2 service.
     */
    public static class ClidBinderWrapperV2 extends ClidBinderWrapper {
        public final IClidServiceV2 service;

        public ClidBinderWrapperV2(final IClidServiceV2 service, final IBinder binder) {
            super(binder);
            this.service = service;
        }

        @Override
        public final List<ClidItem> getItems() throws RemoteException {
            return service.getItems();
        }

        @Override
        public final void handleIntent(final Intent intent) throws RemoteException {
            service.handleIntent(intent);
        }
    }
}
