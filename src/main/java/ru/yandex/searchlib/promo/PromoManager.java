/*
 * Decides whether to show an install promo for another app and handles its outcome. maybeShowPromo
 * and showPromo run launchPromo with the eligibility check and a 500 ms main-thread delay. The
 * promo screen's presenter then calls onPromoDismissed on first display, onHintClicked on
 * dismissal and startInstall on the install button. Counters and times are kept in
 * NotificationPreferences, and events go to both the stat counter sender and the metrica logger.
 */
package ru.yandex.searchlib.promo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ru.yandex.searchlib.PromoConfig;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.startup.StartupHelper;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.StatCounterSender;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.NetworkUtil;
import ru.yandex.searchlib.util.Utils;

public class PromoManager {
    private static final String TAG = PromoManager.class.getSimpleName();
    private final Context context;
    private final StartupHelper startupHelper;
    private final StatCounterSender statCounterSender;
    private final MetricaLogger metricaLogger;
    private final NotificationPreferences notificationPreferences;
    private final PromoConfig promoConfig;
    private final PromoCreativeProvider creativeProvider;

    public PromoManager(Context context, StartupHelper startupHelper, StatCounterSender statCounterSender, MetricaLogger metricaLogger, NotificationPreferences notificationPreferences, PromoConfig promoConfig, PromoCreativeProvider creativeProvider) {
        this.context = context;
        this.startupHelper = startupHelper;
        this.statCounterSender = statCounterSender;
        this.metricaLogger = metricaLogger;
        this.notificationPreferences = notificationPreferences;
        this.promoConfig = promoConfig;
        this.creativeProvider = creativeProvider;
    }

    /**
     * Reached through onPromoDismissed, which the presenter calls on the promo's first resume, so
     * the close count and close time advance each time the promo is displayed; isPromoNeeded reads
     * both.
     */
    private void updateCloseStats() {
        this.notificationPreferences.edit().setInstallDialogCloseCount(this.notificationPreferences.getInstallDialogCloseCount() + 1).setInstallDialogCloseTime(System.currentTimeMillis()).apply();
    }

    private void showPromoChecked(PromoLauncher launcher, PromoData data, boolean checkNeeded) {
        launchPromo(launcher, data, checkNeeded, true);
    }

    /**
     * All five conditions must hold: the main activity launched more than getMaxCount times, a
     * close count under getShowCount, more than getInterval milliseconds since the close time,
     * network available, and the target package not installed. With maxCount 3 and showCount 2, a
     * fourth launch passes the first test, and a second recorded close blocks further promos.
     */
    private boolean isPromoNeeded(String packageName) {
        long installDialogCloseTime = this.notificationPreferences.getInstallDialogCloseTime();
        Log.debug(TAG, "Close time: " + String.valueOf(installDialogCloseTime) + " now: " + System.currentTimeMillis());
        int mainActivityLaunchCount = this.notificationPreferences.getMainActivityLaunchCount();
        Log.debug(TAG, "Main activity launch count: " + String.valueOf(mainActivityLaunchCount));
        int installDialogCloseCount = this.notificationPreferences.getInstallDialogCloseCount();
        Log.debug(TAG, "Close count: " + String.valueOf(installDialogCloseCount));
        return mainActivityLaunchCount > this.promoConfig.getMaxCount() && installDialogCloseCount < this.promoConfig.getShowCount() && System.currentTimeMillis() - installDialogCloseTime > this.promoConfig.getInterval() && NetworkUtil.isNetworkAvailable(this.context) && !Utils.isAppInstalled(this.context, packageName);
    }

    private PromoData getCreative() {
        return creativeProvider.provide(context);
    }

    /**
     * Records a display: bumps the close stats and reports the promo as shown to both stat sinks.
     */
    void onPromoDismissed(PromoData promoData) {
        updateCloseStats();
        this.statCounterSender.sendPromoShown();
        this.metricaLogger.reportPromoShown(promoData.getPackageName());
    }

    /**
     * fromBack picks the reported action: back for the back key, no for the not-interested button.
     */
    void onHintClicked(PromoData promoData, boolean fromBack) {
        Log.debug(TAG, "Hide install hint on Click!");
        this.statCounterSender.sendPromoClosed(fromBack);
        this.metricaLogger.reportPromoAction(fromBack ? "back" : "no", promoData.getPackageName());
    }

    /**
     * Fetches the creative anew on every call, then runs the checked, delayed launch.
     */
    public void maybeShowPromo(PromoLauncher launcher) {
        Log.debug(TAG, "May be show promo");
        showPromo(launcher, getCreative());
    }

    public void showPromo(PromoLauncher launcher, PromoData promoData) {
        showPromoChecked(launcher, promoData, true);
    }

    void launchPromo(final PromoLauncher openAction, final PromoData promoData, boolean checkNeeded, boolean needInitialDelay) {
        Log.debug(TAG, "Show promo");
        if (checkNeeded && !isPromoNeeded(promoData.getPackageName())) {
            Log.debug(TAG, "Promo not needed");
        } else {
            Log.debug(TAG, "Launching promo");
            // The delayed launch is posted to the main looper, so launch runs on the main thread
            // whatever thread called; without the delay it runs on the caller's thread.
            if (needInitialDelay) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openAction.launch(promoData);
                    }
                }, 500);
            } else {
                openAction.launch(promoData);
            }
        }
    }

    /**
     * Statistics are sent before the intent is started, so a click counts even when no activity
     * can handle the URL. The promo URL gets place, target, referrer and from parameters, the last
     * two both set to the sender's referrer, plus geo when the startup helper has a non-empty
     * stored value. Returns false only when no activity handles the VIEW intent.
     */
    boolean startInstall(PromoData promoData) {
        Log.debug(TAG, "Click on Install!");
        this.statCounterSender.sendInstallClicked();
        this.metricaLogger.reportPromoAction("install", promoData.getPackageName());
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            String referrer = this.statCounterSender.getReferrer();
            Uri.Builder builder = Uri.parse(promoData.getUrl()).buildUpon().appendQueryParameter("place", "SearchLib").appendQueryParameter("target", "update").appendQueryParameter("referrer", referrer).appendQueryParameter("from", referrer);
            String geo = this.startupHelper.getStoredValue();
            if (!TextUtils.isEmpty(geo)) {
                builder.appendQueryParameter("geo", geo);
            }
            intent.setData(builder.build()).addFlags(268435456);
            this.context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
