/*
 * Holds the process-wide reporting client: initialize builds a single instance that installs a
 * crash handler, binds a ServiceConnector and a SessionTracker, and loads stored startup
 * parameters. Public report and lifecycle methods wrap calls in CounterEvent objects and hand them
 * to a single-thread executor as EventTask or ExceptionReportTask runs, so sends happen one at a
 * time in submission order. The static eventFlags bits and referrer string are shared with those
 * tasks, which consume and clear them as the first events go out. Startup identifiers arrive
 * through onReceiveResult and are passed to callbacks registered by the requestStartup methods.
 */
package com.yandex.metrica;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class Counter implements ResultReceiver {
    /**
     * Created once by getInstance under the class lock; sharedInstance throws until then.
     */
    private static Counter sInstance;

     /**
      * Install referrer waiting to be sent; setReferrer stores only non-empty values and sets bit
      * 1 with it.
      */
     static String referrer = null;

     // Bit flags: 1 - referrer pending, 2 - native crashes initialized, 4 - session start pending, 8 - init event pending
     static EventFlags eventFlags = new EventFlags();

    final CounterConfiguration configuration = new CounterConfiguration();

    /**
     * Held by the send tasks while they report init and session-start system events, so that the
     * check and clear of bits 8 and 4 happen as one step.
     */
    final Object sessionLock = new Object();

    private SessionTracker sessionTracker;

    final Context appContext;

    final ServiceConnector serviceConnector;

    /**
     * Created on the constructing thread, so that thread needs a Looper; keep-alive runs are
     * posted here.
     */
    final Handler handler = new Handler();

    /**
     * The handler installed before construction; crashes are passed on to it, and disabling crash
     * reports reinstalls it.
     */
    final Thread.UncaughtExceptionHandler defaultExceptionHandler;

    /**
     * One worker thread: every event, crash and flush task runs here in submission order, and the
     * tasks that add to and clear pendingEvents run here one at a time.
     */
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Events that could not be sent directly; FlushPendingTask drains it once a service is bound.
     */
    final List<CounterEvent> pendingEvents;

    private final StartupParams startupParams = new StartupParams();

    /**
     * Guards startupParams and both callback maps.
     */
    private final Object startupLock = new Object();

    /**
     * Weak keys: a callback nothing else references can be dropped before it is notified. Values
     * are unused.
     */
    private final Map<IIdentifierCallback, Object> identifierCallbacks = new WeakHashMap<IIdentifierCallback, Object>();

    /**
     * Same weak-key rule, for callbacks waiting on all startup params rather than identifiers
     * only.
     */
    private final Map<IIdentifierCallback, Object> allParamsCallbacks = new WeakHashMap<IIdentifierCallback, Object>();

    // Repeats every half of the session timeout
    private final Runnable keepAliveTask = new Runnable() {
        @Override
        public void run() {
            // Once the app is in the background the task stops rescheduling itself; the next
            // onResumeActivity posts it again.
            if (!LifecycleMonitor.isInBackground()) {
                enqueueEvent(new CounterEvent(EventType.EVENT_TYPE_ALIVE.getName(), EventType.EVENT_TYPE_ALIVE.getId()));
                // The timeout is in seconds, so times 500 gives half of it in milliseconds: a 10 s
                // timeout reposts every 5000 ms.
                handler.postDelayed(this, configuration.getSessionTimeout() * 500);
            }
        }
    };

    private final Thread.UncaughtExceptionHandler uncaughtHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            if (configuration.isReportCrashesEnabled()) {
                boolean isInMetricaProcess = isMetricaProcess(appContext);
                if (isInMetricaProcess) {
                    // Recorded in the configuration when the crash happens in the process that
                    // ProcessUtils.isMetricaProcess identifies.
                    configuration.setMetricaProcessCrashed(true);
                }
                // Waits until the report task has run on the executor, so the previous handler
                // below does not end the process before the report is handed on.
                try {
                    executor.submit(new ExceptionReportTask(Counter.this, e)).get();
                } catch (final Exception ignored) {

                }
                if (defaultExceptionHandler != null) {
                    defaultExceptionHandler.uncaughtException(t, e);
                }
            }
        }
    };

    /**
     * Setup every process gets comes first: crash handler, service connector with this as result
     * receiver, stored startup params and package info, then the session tracker. Only the main
     * process goes on to the init flag, referrer, startup request and manifest checks.
     */
    private Counter(final Context appContext) {
        Log.println(Log.INFO, "{Metrica for Apps}:{Log}", new StringBuilder()
                .append("Initializing of Metrica")
                .append(", Release type")
                .append(", Version ").append(com.yandex.metrica.Counter.getLibraryVersion())
                .append(", API Level ").append(com.yandex.metrica.Counter.getLibraryApiLevel())
                .append(", Dated 17.04.2014.").toString());

        // Only the application context is kept, so an Activity passed in is not retained.
        this.appContext = appContext.getApplicationContext();
        pendingEvents = new ArrayList<CounterEvent>();
        // The previous default handler is captured before this one replaces it, so it can be
        // forwarded to and restored later.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);

        serviceConnector = new ServiceConnector(this.appContext);
        serviceConnector.setResultReceiver(this);

        startupParams.load(this.appContext);
        configuration.initPackageInfo(this.appContext);
        configuration.setStartupParams(startupParams.params);
        sessionTracker = new SessionTracker(handler);
        sessionTracker.setResultReceiver(this);
        configuration.setSessionTracker(sessionTracker);

        // Other processes of the app stop here: no init flag, no startup event and no manifest
        // check.
        if (!ProcessUtils.isMainProcess(this.appContext)) {
            return;
        }

        // The init event stays pending until the init preference has been stored
        boolean initFlagSet = true;
        // Example: on a first launch nothing is stored, so bit 8 is set; after markInitDone stores
        // its value, later launches find it and clear bit 8.
        if (PreferenceStore.getPreferences(this.appContext, "_initpreferences").getString("init_event_pref_key", null) != null) {
            initFlagSet = false;
        }
        eventFlags.set(8, initFlagSet);

        // A referrer already set in memory wins; otherwise the stored one is restored and, if
        // non-empty, marked pending again.
        if (!eventFlags.isSet(1)) {
            com.yandex.metrica.Counter.setReferrer(PreferenceStore.getPreferences(this.appContext, "_referrerpreferences")
                    .getString("PREF_KEY_REFERRER", null));
        }

        reportStartup(true);

        Context context = this.appContext;
        boolean apiLevelValid = false;
        // The configuration class is looked up by name; when it is absent the second exception
        // below lists keep rules for the library's classes.
        if (ProcessUtils.isClassPresent("com.yandex.metrica.CounterConfiguration")) {
            try {
                // Reads the service's meta-data, including disabled components. Any failure, such
                // as the service not being declared or having no meta-data, leaves apiLevelValid
                // false.
                Bundle metaData = context.getPackageManager()
                        .getServiceInfo(new ComponentName(context, MetricaService.class),
                                PackageManager.GET_META_DATA | PackageManager.GET_DISABLED_COMPONENTS)
                        .metaData;
                // The declared value must equal getLibraryApiLevel(), which returns 8; a manifest
                // declaring 7 makes construction throw.
                if (metaData.containsKey("metrica:api:level")
                        && metaData.getInt("metrica:api:level") == com.yandex.metrica.Counter.getLibraryApiLevel()) {
                    apiLevelValid = true;
                }
            } catch (final Exception ignored) {

            }

            if (!apiLevelValid) {
                throw new IllegalStateException(new StringBuilder()
                        .append("\nPlease check the ")
                        .append("metrica:api:level")
                        .append(" attribute\n")
                        .append(".It should be equal to ")
                        .append(com.yandex.metrica.Counter.getLibraryApiLevel())
                        .append(".\n")
                        .append("Perhaps something wrong with the MetricaService component.").toString());
            }
            // InitTask runs on the worker after the startup request queued above; bit 4 marks that
            // the first activity start or manual session start must open a session.
            executor.execute(new ProcessUtils.InitTask(this.appContext));
            eventFlags.set(4);

            if (NativeCrashesHelper.isSupported()) {
                // Kept inactive while init runs; bit 2 then records whether init succeeded, so the
                // first sent event can schedule CrashReportTask.
                NativeCrashesHelper.setActive(false);
                boolean nativeCrashesInitialized = NativeCrashesHelper.init(appContext);
                eventFlags.set(2, nativeCrashesInitialized);
            } else {
                eventFlags.clear(2);
            }
        } else {
            throw new IllegalStateException(new StringBuilder().append("\n")
                    .append("Class com.yandex.metrica.CounterConfiguration isn't found.\n")
                    .append("Perhaps this is due to obfuscation.\n")
                    .append("If you build your application with ProGuard,\n")
                    .append("you need to keep the Metrica for Apps.\n")
                    .append("Please try to use the following lines of code:\n")
                    .append("##########################################\n")
                    .append("-keep class com.yandex.metrica.** { *; }\n")
                    .append("-dontwarn com.yandex.metrica.**\n")
                    .append("##########################################").toString());
        }
    }

    /**
     * With bit 16 set, EventTask parks every event and ExceptionReportTask sends crashes by intent
     * instead of the binder.
     */
    static void setFirstRunFlag(final boolean value) {
        eventFlags.set(16, value);
    }

     /**
      * Called after the referrer event is sent, so it is neither resent in this process nor
      * restored from preferences on the next start.
      */
     final void clearReferrer() {
        eventFlags.clear(1);
        PreferenceStore.getPreferences(appContext, "_referrerpreferences").edit().remove("PREF_KEY_REFERRER").commit();
    }

     /**
      * Empty input is ignored, leaving any earlier referrer and bit 1 as they were.
      */
     static void setReferrer(final String r) {
        if (!StringUtils.isEmpty(r)) {
            eventFlags.set(1);
            referrer = r;
        }
    }

    /**
     * Enqueues a startup event only when startupParams reports it is not up to date for the given
     * flag; requestStartupIdentifiers passes false, the constructor and requestStartupAllParams
     * pass true.
     */
    private void reportStartup(final boolean isAppCrash) {
        if (!startupParams.isUpToDate(isAppCrash)) {
            enqueueEvent(new CounterEvent(EventType.EVENT_TYPE_STARTUP.getName(), EventType.EVENT_TYPE_STARTUP.getId()));
        }
    }

    /**
     * Reached through initialize under the class lock; a later call with another context returns
     * the first instance and ignores that context.
     */
    private static synchronized Counter getInstance(final Context appContext) {
        if (sInstance == null) {
            sInstance = new Counter(appContext);
        }
        return sInstance;
    }

    public static synchronized void initialize(final Context appContext) {
        ProcessUtils.checkNotNull(appContext, "App Context");
        getInstance(appContext);
    }

    public static Counter sharedInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Counter isn't initialized. Use initialize(Context) method to initialize.");
        }
        return sInstance;
    }

    /**
     * Every event goes through the worker; EventTask decides there whether to send it now or park
     * it.
     */
    final void enqueueEvent(final CounterEvent event) {
        executor.execute(new EventTask(this, event));
    }

    public final void onResumeActivity(final Activity activity) {
        ProcessUtils.checkNotNull(activity, "Activity");

        // Keeps the service bound while an activity is in front; onPauseActivity schedules the
        // unbind again.
        serviceConnector.cancelUnbind();
        handler.postDelayed(keepAliveTask, configuration.getSessionTimeout() * 500);
        enqueueEvent(new CounterEvent(activity.getClass().getSimpleName(), EventType.EVENT_TYPE_ACTIVITY_START.getId()));
        // A true result from onActivityResumed also queues a forced buffer purge behind the
        // activity-start event.
        if (LifecycleMonitor.onActivityResumed(activity)) {
            enqueueEvent(new CounterEvent(EventType.EVENT_TYPE_FORCE_PURGE_BUFFER.getName(), EventType.EVENT_TYPE_FORCE_PURGE_BUFFER.getId()));
        }
    }

    public final void onPauseActivity(final Activity activity) {
        ProcessUtils.checkNotNull(activity, "Activity");

        serviceConnector.scheduleUnbind();
        // Stops keep-alive events while no activity is resumed.
        handler.removeCallbacks(keepAliveTask);
        enqueueEvent(new CounterEvent(activity.getClass().getSimpleName(), EventType.EVENT_TYPE_ACTIVITY_END.getId()));
        LifecycleMonitor.onActivityPaused(activity);
    }

    public final void reportEvent(final String message) {
        ProcessUtils.checkNotNull(message, "Event Name");

        // Each report cancels a scheduled unbind, so the service stays bound while events keep
        // arriving.
        serviceConnector.cancelUnbind();
        enqueueEvent(new CounterEvent(message, EventType.EVENT_TYPE_REGULAR.getId()));
    }

    public final void reportEvent(final String message, final String value) {
        ProcessUtils.checkNotNull(message, "Event Name");
        ProcessUtils.checkNotNull(value, "JSON Value");

        serviceConnector.cancelUnbind();
        // CounterEvent takes the value first and the name second.
        enqueueEvent(new CounterEvent(value, message, EventType.EVENT_TYPE_REGULAR.getId()));
    }

    public final void reportEvent(final String message, final Map<String, Object> attributes) {
        ProcessUtils.checkNotNull(message, "Event Name");
        ProcessUtils.checkNotNull(attributes, "Attributes");

        // Attributes become one JSON string; a map with key level and value 3 gives {"level":3}.
        final String value = new JSONObject(attributes).toString();
        serviceConnector.cancelUnbind();
        enqueueEvent(new CounterEvent(value, message, EventType.EVENT_TYPE_REGULAR.getId()));
    }

    public final void reportEvent(final String message, final JSONObject jsonObject) {
        ProcessUtils.checkNotNull(message, "Event Name");
        ProcessUtils.checkNotNull(jsonObject, "JSON Object");

        final String value = jsonObject.toString();
        serviceConnector.cancelUnbind();
        enqueueEvent(new CounterEvent(value, message, EventType.EVENT_TYPE_REGULAR.getId()));
    }

    public final void reportError(final String message, final Throwable throwable) {
        ProcessUtils.checkNotNull(message, "Message");
        ProcessUtils.checkNotNull(throwable, "Error");

        // The stack trace text becomes the event value and the message its name.
        final String value = ProcessUtils.getStackTrace(null, throwable);
        serviceConnector.cancelUnbind();
        enqueueEvent(new CounterEvent(value, message, EventType.EVENT_TYPE_EXCEPTION_USER.getId()));
    }

    public final void reportUnhandledException(final Throwable exception) {
        ProcessUtils.checkNotNull(exception, "Exception");

        serviceConnector.cancelUnbind();
        // ExceptionReportTask does not check whether reports are enabled, so the check is made
        // here before handing it the crash.
        if (configuration.isReportsEnabled()) {
            reportCrash(exception);
        }
    }

    public final void reportNativeCrash(final String value) {
        ProcessUtils.checkNotNull(value, "Native Crash");

        serviceConnector.cancelUnbind();
        // The native crash event then goes through EventTask, which checks reports being enabled
        // again.
        if (configuration.isReportsEnabled()) {
            reportNativeCrashEvent(value);
        }
    }

    final void reportNativeCrashEvent(final String crash) {
        enqueueEvent(new CounterEvent(crash, EventType.EVENT_TYPE_NATIVE_CRASH.getName(), EventType.EVENT_TYPE_NATIVE_CRASH.getId()));
    }

    final void reportCrash(final Throwable throwable) {
        // Crash reports use ExceptionReportTask, which can fall back to starting the service with
        // an intent.
        executor.execute(new ExceptionReportTask(this, throwable));
    }

    final void markInitDone() {
        // Written with commit, so the next process start finds it and leaves bit 8 clear.
        PreferenceStore.getPreferences(appContext, "_initpreferences").edit().putString("init_event_pref_key", "DONE").commit();
    }

    final void flushPendingEvents() {
        // Nothing is queued for an empty list; FlushPendingTask itself returns early when no
        // service is bound.
        if (!pendingEvents.isEmpty()) {
            executor.execute(new FlushPendingTask(this));
        }
    }

    final void syncWithService() {
        // Called after each send; while the app is in the background the unbind is scheduled
        // again.
        if (LifecycleMonitor.isInBackground()) {
            serviceConnector.scheduleUnbind();
        }
    }

    final void reportSystemEvent(final EventType eventType, final IMetricaService service) throws RemoteException {
        // System events carry an empty value and the current library config.
        service.reportEvent(eventType.getName(), eventType.getId(), "", configuration.getLibraryConfig());
    }

    static void doNothing() {
    }

    public final void setSessionTimeout(final int timeoutSeconds) {
        configuration.setSessionTimeout(timeoutSeconds);
    }

    public final void startNewSessionManually() {
        enqueueEvent(new CounterEvent(EventType.EVENT_TYPE_SESSION_START_MANUALLY.getName(), EventType.EVENT_TYPE_SESSION_START_MANUALLY.getId()));
    }

    public final void setMaxReportsCount(final int maxReportsCount) {
        configuration.setMaxReportsCount(maxReportsCount);
    }

    public final void setDispatchPeriod(final int delaySeconds) {
        configuration.setDispatchPeriod(delaySeconds);
    }

    public final void setReportsEnabled(final boolean reportsEnabled) {
        configuration.setReportsEnabled(reportsEnabled);
    }

    public final void setReportCrashesEnabled(final boolean enabled) {
        // Swaps the process default handler: enabling installs this counter's handler, disabling
        // restores the one captured in the constructor.
        Thread.setDefaultUncaughtExceptionHandler(enabled ? uncaughtHandler : defaultExceptionHandler);
        configuration.setReportCrashesEnabled(enabled);
    }

    public final void setReportNativeCrashesEnabled(final boolean nativeCrashesEnabled) {
        configuration.setReportNativeCrashesEnabled(nativeCrashesEnabled);

        // If native init fails the flag is turned back off, so the configuration does not keep a
        // setting that init could not honour.
        if (nativeCrashesEnabled) {
            boolean result = NativeCrashesHelper.init(appContext);
            if (!result) {
                configuration.setReportNativeCrashesEnabled(false);
            }
        } else {
            NativeCrashesHelper.shutdown();
        }
    }

    public final void sendEventsBuffer() {
        // The same purge event the resume path queues.
        enqueueEvent(new CounterEvent(EventType.EVENT_TYPE_FORCE_PURGE_BUFFER.getName(), EventType.EVENT_TYPE_FORCE_PURGE_BUFFER.getId()));
    }

    public final void setApiKey(final String apiKey) {
        configuration.setApiKey(appContext, apiKey);
    }

    public final void setCustomAppVersion(final String customAppVersion) {
        configuration.setCustomAppVersion(customAppVersion);
    }

    public final void setLocation(final double latitude, final double longitude) {
        configuration.setLocation(latitude, longitude);
    }

    public final void setTrackLocationEnabled(final boolean trackLocationEnabled) {
        configuration.setTrackLocationEnabled(trackLocationEnabled);
    }

    public static String getLibraryVersion() {
        return "1.24";
    }

    public static int getLibraryApiLevel() {
        return 8;
    }

    public static boolean isMetricaProcess(final Context context) {
        return ProcessUtils.isMetricaProcess(context);
    }

    public final void setCustomHostUrl(final String hostUrl) {
        String currentHostUrl = configuration.getCustomHostUrl();
        configuration.setCustomHostUrl(hostUrl);
        // A startup request is queued when the previous URL was empty or differs: "a" to "b"
        // queues one, "a" to "a" does not, and an empty previous value queues one whatever the new
        // value is.
        if (StringUtils.isEmpty(currentHostUrl) || !currentHostUrl.equals(hostUrl)) {
            enqueueEvent(new CounterEvent(EventType.EVENT_TYPE_STARTUP.getName(), EventType.EVENT_TYPE_STARTUP.getId()));
        }
    }

    public final void setCustomAppVersionCode(final int customAppVersionCode) {
        configuration.setCustomAppVersionCode(customAppVersionCode);
    }

    public final void requestStartupIdentifiers(final IIdentifierCallback identifierCallback) {
        synchronized (startupLock) {
            // Stored params are reloaded only when identifiers are missing. If they are already
            // present, the callback is answered right away on this thread by the notify call
            // below.
            if (!startupParams.hasIdentifiers()) {
                startupParams.load(appContext);
            }

            identifierCallbacks.put(identifierCallback, null);
            reportStartup(false);
        }

        notifyIdentifierCallbacks();
    }

    public final void requestStartupAllParams(final IIdentifierCallback identifierCallback) {
        synchronized (startupLock) {
            // Same flow as requestStartupIdentifiers, but waits for all params and checks startup
            // freshness with true.
            if (!startupParams.hasAllParams()) {
                startupParams.load(appContext);
            }

            allParamsCallbacks.put(identifierCallback, null);
            reportStartup(true);
        }

        notifyIdentifierCallbacks();
    }

    private void notifyIdentifierCallbacks() {
        // Callbacks are taken out under startupLock only for the kinds whose data is present, so a
        // callback stays registered until its data arrives and is then called once; the calls run
        // after the lock is released.
        final Map<IIdentifierCallback, Object> tmpIdentifierCallbacks = new WeakHashMap<IIdentifierCallback, Object>();
        final Map<String, String> tempIdentifiersMap = new HashMap<String, String>();
        final Map<IIdentifierCallback, Object> tempAllParamsCallbacks = new WeakHashMap<IIdentifierCallback, Object>();
        final Map<String, String> tempAllParamsList = new HashMap<String, String>();

        synchronized (startupLock) {
            if (startupParams.hasIdentifiers()) {
                tmpIdentifierCallbacks.putAll(identifierCallbacks);
                identifierCallbacks.clear();
                startupParams.putIdentifiers(tempIdentifiersMap);
            }
            if (startupParams.hasAllParams()) {
                tempAllParamsCallbacks.putAll(allParamsCallbacks);
                allParamsCallbacks.clear();
                startupParams.putAllParams(tempAllParamsList);
            }
        }

        // Every callback of one kind receives the same map instance.
        for (final IIdentifierCallback callback : tmpIdentifierCallbacks.keySet()) {
            callback.onReceive(tempIdentifiersMap);
        }

        for (final IIdentifierCallback callback : tempAllParamsCallbacks.keySet()) {
            callback.onReceive(tempAllParamsList);
        }

        // The maps are cleared after the calls, so a callback that keeps the map later sees it
        // empty and must copy what it needs.
        tmpIdentifierCallbacks.clear();
        tempIdentifiersMap.clear();

        tempAllParamsCallbacks.clear();
        tempAllParamsList.clear();
    }

    @Override
    public final void onReceiveResult(final int resultCode, final Bundle resultData) {
        // Code 1 carries startup data from the service: params are updated under the lock, then
        // waiting callbacks are notified; other codes are ignored.
        switch (resultCode) {
            case 1:
                synchronized (startupLock) {
                    startupParams.update(appContext, resultData);
                }
                notifyIdentifierCallbacks();
                break;
            default:
                break;
        }
    }
}
