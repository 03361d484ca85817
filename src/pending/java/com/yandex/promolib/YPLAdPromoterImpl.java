/*
 * Promo library core that decides when to request a banner from a remote service and presents it
 * in the resumed activity. activate, reached through onActivityResumed, records the activity and
 * listener and checks the per-foreground-session limit. showBanner then either sends a session
 * bundle to the connected service, or marks the session pending and connects or first requests an
 * identifier. The service replies through onReceiveResult: a banner is validated, checked by
 * canShowBanner and handed to a YPLBannerController with a BannerLoadTask, while identifier,
 * failure and report results are routed to their handlers. shownCount, sessionParams and
 * preferenceStorage carry the show limit across these calls, and deactivate tears the state down.
 */
package com.yandex.promolib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.yandex.android.appanalytics.AppAnalyticsTracker;
import com.yandex.promolib.impl.AnalyticsReporter;
import com.yandex.promolib.impl.ReportReceiver;
import com.yandex.promolib.impl.BannerFailureReport;
import com.yandex.promolib.impl.ReportEvent;
import com.yandex.promolib.impl.ReportParser;
import com.yandex.promolib.impl.BannerInfo;
import com.yandex.promolib.impl.IdentifierManager;
import com.yandex.promolib.impl.BannerLoadTask;
import com.yandex.promolib.impl.BannerValidator;
import com.yandex.promolib.impl.ConfigInitializer;
import com.yandex.promolib.impl.DebugLogger;
import com.yandex.promolib.impl.FailReason;
import com.yandex.promolib.impl.PreferencesProvider;
import com.yandex.promolib.impl.NetworkChecker;
import com.yandex.promolib.impl.StorageCleaner;
import com.yandex.promolib.impl.ConfigHelper;
import com.yandex.promolib.impl.PreferenceStorage;
import com.yandex.promolib.service.SessionParams;
import com.yandex.promolib.service.ServiceConnector;
import com.yandex.promolib.service.ServiceConnector.ServiceConnectorListener;
import com.yandex.promolib.service.SessionDispatcher;
import com.yandex.promolib.service.SessionDispatcher.SessionDispatcherListener;

import java.lang.ref.WeakReference;
import java.util.Locale;

class YPLAdPromoterImpl implements ReportReceiver, YPLBannerController.OnAnnouncement, ServiceConnectorListener, SessionDispatcherListener, YPLActivityBackgroundManager.ActivityListener {
    private static final String TAG = YPLAdPromoterImpl.class.getSimpleName();
    /**
     * Static, so it is shared by every instance; mergeConfiguration and setUuid write to it, and
     * currentConfiguration prefers it over localConfig when it is valid.
     */
    static YPLConfiguration sharedConfig = new YPLConfiguration();
    private final Context appContext;
    private final AppAnalyticsTracker analyticsTracker;
    private YPLBannerController bannerController;
    private final YPLActivityBackgroundManager backgroundManager;
    private final IdentifierManager identifierManager;
    private final ServiceConnector serviceConnector;
    private SessionDispatcher serviceDispatcher;
    private final PreferenceStorage preferenceStorage;
    /**
     * Weak references to the activity and listener, so a destroyed activity is not held; every use
     * reads them through get() with a null check.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private YPLConfiguration localConfig = new YPLConfiguration();
    private WeakReference<YPLBannerListener> listenerRef = new WeakReference<>(null);
    private final Object bannerLock = new Object();
    private SessionParams sessionParams = new SessionParams();
    /**
     * Banners presented since the app last came back from the background; incremented in
     * onAnnouncementFinished and compared in checkCanShow.
     */
    private int shownCount = 0;
    /**
     * Set when a session should be sent once the identifier or the service connection becomes
     * available; cleared when the session is sent or on deactivate.
     */
    private boolean sessionPending = false;

    /**
     * Setup order matters: localConfig is filled by ConfigInitializer before it can serve as the
     * fallback, and storage is checked and cleaned before restoreBannerCounter reads the count
     * from it.
     */
    YPLAdPromoterImpl(Application app, YPLConfig config) {
        this.appContext = app.getApplicationContext();
        this.analyticsTracker = setupAnalytics(config);
        new IntegrationValidator().validate(this.appContext);
        ConfigHelper.init(this.appContext);
        Handler uiHandler = new Handler(Looper.getMainLooper());
        this.backgroundManager = new YPLActivityBackgroundManager(app);
        ConfigInitializer.initialize(this.localConfig, app);
        sharedConfig.setPkg(this.appContext.getPackageName());
        this.serviceConnector = new ServiceConnector(this.appContext, uiHandler);
        this.serviceConnector.setListener(this);
        this.serviceDispatcher = new SessionDispatcher(uiHandler);
        this.preferenceStorage = new PreferenceStorage(this.appContext);
        if (!this.preferenceStorage.isValid()) {
            StorageCleaner.clean(this.appContext);
        }
        this.identifierManager = new IdentifierManager(this.serviceDispatcher, config.identifierProvider);
        restoreBannerCounter();
    }

    /**
     * Builds the session payload for the service: the dispatcher is attached to the bundle, then
     * orientation, last close time (0 if none is stored), device id and client id are written
     * through sessionParams.
     */
    private void fillSessionBundle(Bundle bundle) {
        this.serviceDispatcher.attachTo(bundle);
        this.sessionParams.setOrientation(getOrientation());
        this.sessionParams.setLastCloseTime(this.preferenceStorage.getLastCloseTime(0L));
        this.sessionParams.setDeviceId(this.identifierManager.getDeviceId());
        this.sessionParams.setClientId(this.identifierManager.getClientId());
        this.sessionParams.writeTo(bundle);
    }

    /**
     * Tells the listener about the failure. Code 5, which canShowBanner uses, is also sent to
     * analytics; info is null when the failure comes from the service result.
     */
    private void handleBannerFailure(DisplayFailReason reason, BannerInfo info) {
        YPLBannerListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onBannerFailedToDisplay(reason);
        }
        if (reason.getCode() == 5) {
            reportEvent(new BannerFailureReport(info, this.appContext.getPackageName()));
        }
    }

    private AppAnalyticsTracker setupAnalytics(YPLConfig config) {
        AppAnalyticsTracker tracker = config.analyticsTracker;
        // The reported SDK version is the API level followed by ".19", so level 5 becomes "5.19".
        String version = YPLGlobalConfiguration.getLibraryApiLevel() + ".19";
        tracker.putValue("sdk_version", version);
        return tracker;
    }

    /**
     * Overlays the given values onto the shared configuration, which affects every instance.
     */
    static void mergeConfiguration(YPLConfiguration config) {
        sharedConfig.overlapByConfig(config);
    }

    private void setUuid(String uid) {
        sharedConfig.setUUID(uid);
        this.localConfig.setUUID(uid);
    }

    /**
     * Without a UUID, only the identifier is requested. onIdentifierReady later calls back here
     * with the stored sessionPending flag, so the relaunch request is kept. With a UUID and
     * relaunch set, the service is connected, and onServiceConnected sends the session.
     */
    private void updateSession(boolean relaunchSession) {
        this.sessionPending = relaunchSession;
        if (TextUtils.isEmpty(currentConfiguration().getUUID())) {
            requestIdentifier();
        } else if (relaunchSession) {
            this.serviceConnector.connect();
        }
    }

    /**
     * Returns false without a failure report if the activity is gone. Otherwise the decision
     * belongs to the activity when it implements PresentationListener, or to the manifest flag
     * when it does not; a refusal is reported with code 5.
     */
    private boolean canShowBanner(BannerInfo info) {
        Activity activity = this.activityRef.get();
        if (activity == null) {
            return false;
        }
        if (!(activity instanceof YPLBannerParams.PresentationListener)) {
            if (!PreferencesProvider.getMetaData(activity).getBoolean("promolib:banner:disabled", false)) {
                return true;
            }
            onAnnouncementFailed(new FailReason(5, "promolib:banner:disabled flag in AndroidManifest.xml"), info);
            return false;
        }
        BannerDescriptionImpl banner = new BannerDescriptionImpl(info);
        YPLBannerParams.PresentationListener presentationListener = (YPLBannerParams.PresentationListener) activity;
        boolean canShow = presentationListener.isAbleToAnnouncements(banner);
        if (canShow) {
            return canShow;
        }
        onAnnouncementFailed(new FailReason(5, "PresentationListener.isAbleToAnnouncements returned false"), info);
        return canShow;
    }

    /**
     * Every service result passes through here. When the bundle carries session params, they
     * replace the current ones and their banner count is saved.
     */
    private void restoreSession(Bundle bundle) {
        SessionParams params = SessionParams.fromBundle(bundle);
        if (params != null) {
            this.sessionParams = params;
            this.preferenceStorage.setBannerCount(params.getBannerCount());
        }
    }

    private void reportEvent(ReportEvent event) {
        if (event != null) {
            AnalyticsReporter.report(this.analyticsTracker, this.identifierManager.getUuid(), event);
        }
    }

    /**
     * Asks for a banner only if an update was requested and the network is up. Otherwise the
     * session is still refreshed without relaunch, and the listener is told why.
     */
    private void showBanner(boolean update) {
        boolean sessionUpdated = true;
        boolean available = NetworkChecker.isConnected(this.appContext);
        boolean canUpdate = update && available;
        try {
            if (canUpdate) {
                if (this.serviceConnector.isConnected()) {
                    sendSessionToService();
                } else {
                    updateSession(true);
                }
            } else {
                sessionUpdated = false;
                updateSession(false);
                YPLBannerListener listener = this.listenerRef.get();
                if (listener != null) {
                    FailReason reason = null;
                    // With the network up, the refusal came from the per-session limit. For
                    // example, a banner count of 1 gives "Banner can be shown only 1 time(s) per
                    // foreground session" with code 3; with no network, code 2 is used.
                    if (available) {
                        int bannerCount = this.sessionParams.getBannerCount();
                        String message = String.format(Locale.US, "Banner can be shown only %s time(s) per foreground session", Integer.valueOf(bannerCount));
                        reason = new FailReason(3, message);
                    } else {
                        reason = new FailReason(2, "Connection error.");
                    }
                    listener.onBannerFailedToDisplay(reason);
                }
            }
        } catch (Exception e) {
            // Any failure above falls back to a plain session update
            updateSession(sessionUpdated);
        }
    }

    /**
     * The banner is parsed before the target package is checked; results meant for another package
     * are dropped silently.
     */
    private void onBannerReceived(Bundle bundle) {
        BannerInfo banner = ConfigHelper.parseBanner(bundle);
        String targetPkg = bundle.getString("DST_PKG");
        if (!this.appContext.getPackageName().equals(targetPkg)) {
            return;
        }
        // Validation also gets the list of banners already shown, read from preferenceStorage.
        boolean valid = BannerValidator.isValid(banner, this.preferenceStorage.getShownBanners(true));
        if (!valid) {
            DebugLogger.log(TAG, "> Banner invalid");
            return;
        }
        // The display check runs under bannerLock so that two concurrent results are not checked
        // at the same time.
        synchronized (this.bannerLock) {
            if (!canShowBanner(banner)) {
                return;
            }
        }
        // A new controller shares the weak activity and listener references, and the load task
        // fetches the banner content in the background.
        this.bannerController = new YPLBannerController(this.appContext, banner, this.activityRef, this, this, this.listenerRef);
        new BannerLoadTask(this.appContext, this.bannerController).execute(new Void[0]);
    }

    private void restoreBannerCounter() {
        // Defaults to one banner per foreground session when no count is stored.
        int count = this.preferenceStorage.getBannerCount(1);
        this.sessionParams.setBannerCount(count);
    }

    private void requestIdentifier() {
        this.identifierManager.request(this.appContext);
    }

    /**
     * Uses the shared config when it is valid. Otherwise debug builds fail fast with an exception,
     * and release builds log a warning and fall back to localConfig.
     */
    private YPLConfiguration currentConfiguration() {
        YPLConfiguration config = this.localConfig;
        if (sharedConfig.isValid()) {
            return sharedConfig;
        }
        if (ConfigHelper.isDebugMode(this.appContext)) {
            throw new IllegalStateException("Invalid YPLConfiguration params");
        }
        Log.w("promolib.YPL_LOG_TAG", "Invalid YPLConfiguration! Default configuration will be used.");
        return config;
    }

    private int getOrientation() {
        Resources resources = this.appContext.getResources();
        return resources.getConfiguration().orientation;
    }

    private void sendSessionToService() throws RemoteException {
        Bundle bundle = new Bundle();
        fillSessionBundle(bundle);
        YPLConfiguration config = currentConfiguration();
        this.serviceConnector.sendSession(config, bundle);
    }

    private void onIdentifierReady() {
        String uid = this.identifierManager.getUuid();
        if (!TextUtils.isEmpty(uid)) {
            setUuid(uid);
            if (!this.backgroundManager.isPauseState()) {
                updateSession(this.sessionPending);
            }
        }
    }

    /**
     * Stores the current time as the last close time, which fillSessionBundle sends with the next
     * session.
     */
    private void recordShowTime() {
        long now = System.currentTimeMillis();
        this.preferenceStorage.setLastCloseTime(now);
    }

    @Override // com.yandex.promolib.YPLActivityBackgroundManager.ActivityListener
    public void onResume(Activity activity) {
    }

    @Override // com.yandex.promolib.YPLActivityBackgroundManager.ActivityListener
    public void onPause(Activity activity) {
        // Only the activity that owns the current controller passes the pause on to it.
        if (activity == this.activityRef.get() && this.bannerController != null) {
            this.bannerController.onPause();
        }
    }

    /**
     * The resumed activity serves as the banner listener only if it implements YPLBannerListener;
     * otherwise the listener is null.
     */
    void onActivityResumed(Activity activity) {
        YPLBannerListener listener = activity instanceof YPLBannerListener ? (YPLBannerListener) activity : null;
        activate(activity, listener);
    }

    void activate(Activity activity, YPLBannerListener listener) {
        this.serviceDispatcher.setListener(this);
        this.listenerRef = new WeakReference<>(listener);
        this.serviceConnector.setInactive(false);
        // The limit is checked before the activity is replaced; checkCanShow also consumes the
        // from-background flag.
        boolean canShow = checkCanShow();
        this.activityRef = new WeakReference<>(activity);
        this.backgroundManager.setListener(this);
        // Any controller from a previous activity is deactivated, so at most one controller is
        // live at a time.
        if (this.bannerController != null) {
            this.bannerController.onDeactivate();
            this.bannerController = null;
        }
        showBanner(canShow);
    }

    @Override
    public void report(Object data) {
        // The data must be a ReportEvent, otherwise the cast throws.
        ReportEvent event = (ReportEvent) data;
        fillReport(event);
    }

    public void fillReport(ReportEvent event) {
        event.setPackageName(this.appContext.getPackageName());
        event.setLibraryApiLevel(YPLGlobalConfiguration.getLibraryApiLevel());
        reportEvent(event);
    }

    /**
     * Returning from the background resets shownCount and clears the flag, so showing is allowed.
     * Otherwise a positive banner count caps the shows: with count 2 and shownCount 2 it returns
     * false. A count of 0 or less sets no cap.
     */
    boolean checkCanShow() {
        boolean mayShow = true;
        boolean resetCounter = this.backgroundManager.isAppFromBackground();
        if (resetCounter) {
            this.shownCount = 0;
            this.backgroundManager.resetAppFromBackground();
        } else {
            int bannerCount = this.sessionParams.getBannerCount();
            if (bannerCount > 0 && this.shownCount >= bannerCount) {
                mayShow = false;
            }
        }
        return mayShow;
    }

    public AppAnalyticsTracker getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    @Override
    public void onServiceConnected() {
        // The session is sent only if one is pending, and the flag is cleared first; a
        // RemoteException here is swallowed.
        if (this.sessionPending) {
            this.sessionPending = false;
            try {
                sendSessionToService();
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public void onServiceDisconnected() {
    }

    /**
     * Undoes activate: drops the controller, the listener and dispatcher hooks, and the pending
     * session, then disconnects and marks the connector inactive, clears the showing flag and the
     * activity reference, and stops lifecycle callbacks.
     */
    void deactivate(Activity activity) {
        if (this.bannerController != null) {
            this.bannerController.onDeactivate();
            this.bannerController = null;
        }
        this.listenerRef.clear();
        this.serviceDispatcher.setListener((SessionDispatcherListener) null);
        this.sessionPending = false;
        this.serviceConnector.disconnect();
        this.serviceConnector.setInactive(true);
        this.preferenceStorage.setShowing(false);
        this.activityRef.clear();
        this.backgroundManager.setListener(null);
    }

    public void resetPauseTimer() {
        this.backgroundManager.resetPauseTime();
    }

    /**
     * Analytics sessions start and end only while the tracked activity is still reachable.
     */
    @Override
    public void startSession() {
        Activity activity = this.activityRef.get();
        if (activity != null) {
            this.analyticsTracker.startSession(activity);
        }
    }

    @Override
    public void endSession() {
        Activity activity = this.activityRef.get();
        if (activity != null) {
            this.analyticsTracker.endSession(activity);
        }
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle data) {
        // Session params are restored before the result code is dispatched, so every handler sees
        // the service's current banner count; codes other than 2 to 5 only restore.
        restoreSession(data);
        switch (resultCode) {
            case 2:
                onBannerReceived(data);
                break;
            case 3:
                onIdentifierReady();
                break;
            case 4:
                FailReason failReason = FailReason.fromBundle(data);
                handleBannerFailure(failReason, null);
                break;
            case 5:
                ReportEvent reportData = ReportParser.parse(data);
                reportEvent(reportData);
                break;
        }
    }

    @Override
    public void onAnnouncementFinished() {
        // Counts a finished presentation toward the per-session limit checked in checkCanShow.
        this.shownCount++;
    }

    @Override
    public void onAnnouncementFailed(DisplayFailReason reason, BannerInfo bannerInfo) {
        if (reason != null) {
            handleBannerFailure(reason, bannerInfo);
        }
    }

    @Override
    public void onBannerClosed() {
        // Closing a banner records the close time used in later session bundles.
        recordShowTime();
    }
}
