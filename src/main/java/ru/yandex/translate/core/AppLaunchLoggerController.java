/*
 * Reports app launch timings: onAppStarted logs one cold launch per process, and each setActive
 * call after that logs a warm launch. Both paths stop the shared AppLaunchTimer singleton, read
 * its elapsed milliseconds and send them through LoggerHelper along with the device UUID. The
 * static firstLaunch flag chooses between cold and warm, so all instances share it. A setActive
 * call made before any onAppStarted logs nothing.
 */
package ru.yandex.translate.core;

import android.content.Context;

import ru.yandex.translate.core.interactor.MetricaUuidProvider;
import ru.yandex.translate.core.interactor.UuidProvider;
import ru.yandex.translate.core.stats.LoggerHelper;

public class AppLaunchLoggerController {

    /**
     * Static, so only the first onAppStarted in the process counts as cold, no matter which
     * instance makes that call.
     */
    private static boolean firstLaunch = true;
    private boolean active = true;

    private final Context context;
    private final UuidProvider uuidProvider;
    private AppLaunchTimer timer;

    public AppLaunchLoggerController(Context context) {
        this.context = context;
        timer = AppLaunchTimer.getInstance();
        uuidProvider = new MetricaUuidProvider();
    }

    private void logWarmLaunch() {
        timer.stop();
        final long elapsedMillis = timer.elapsedMillis();
        sendLaunchMetrics(context, true, elapsedMillis);
    }

    private void logColdLaunch() {
        timer.stop();

        final long elapsedMillis = timer.elapsedMillis();
        sendLaunchMetrics(context, false, elapsedMillis);
    }

    private void sendLaunchMetrics(Context context, boolean warm, long elapsedMillis) {
        LoggerHelper.logAppLaunch(warm, elapsedMillis, uuidProvider.getUuid(context));
    }

    public void setActive(boolean active) {
        this.active = active;
        // This logs whether active is set true or false.
        if (!isFirstLaunch()) {
            logWarmLaunch();
        }
    }

    public void onAppStarted() {
        if (firstLaunch) {
            logColdLaunch();
            firstLaunch = false;
        }
    }

    public boolean isActive() {
        return active;
    }

    private boolean isFirstLaunch() {
        return firstLaunch;
    }
}
