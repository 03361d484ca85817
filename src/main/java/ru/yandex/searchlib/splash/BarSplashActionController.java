/*
 * Turns the user's splash answers into stored notification-bar settings and statistics. applyState
 * writes, in one editor, whether the bar is enabled for the current clid and a status code for
 * component type 1; it then either restarts the notification after the setting change or starts it
 * for the bar package. setState writes only the status code. The answer handlers only report to
 * the metrica logger, tagged "bar", and to the stat counter, each with the opt-in flag fixed at
 * construction.
 */
package ru.yandex.searchlib.splash;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.ComponentInstaller;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.StatCounterSender;

class BarSplashActionController implements SplashActionController {
    public final ClidManager clidManager;
    public final NotificationPreferences preferences;
    public final MetricaLogger metricaLogger;
    public final StatCounterSender statCounter;
    public final NotificationStarterInteractor starterInteractor;
    /**
     * Fixed for the splash's lifetime; it decides whether prepare stores anything and which status
     * code onConfirm writes.
     */
    public final boolean optInMode;

    public BarSplashActionController(
            ClidManager clidManager,
            NotificationPreferences preferences,
            NotificationStarterInteractor starterInteractor,
            MetricaLogger metricaLogger,
            StatCounterSender statCounter,
            boolean optInMode) {
        this.clidManager = clidManager;
        this.preferences = preferences;
        this.starterInteractor = starterInteractor;
        this.metricaLogger = metricaLogger;
        this.statCounter = statCounter;
        this.optInMode = optInMode;
    }

    /**
     * The bar's controller with the library's clid manager and splash counter. The bar needs no
     * installer and no local preferences here.
     */
    // GUESS: the installer and local preferences are not used by the bar's steps
    public BarSplashActionController(
            NotificationPreferences preferences,
            ComponentInstaller installer,
            NotificationStarterInteractor starterInteractor,
            MetricaLogger metricaLogger,
            LocalPreferencesHelper localPreferencesHelper,
            boolean optInMode) {
        this(SearchLibInternalCommon.getClidManager(), preferences, starterInteractor, metricaLogger,
                SearchLibInternalCommon.getStatCounterSender(), optInMode);
    }

    @Override
    public final void prepare() {
        // In opt-out mode the bar is enabled before any answer, with status 5 and a restart of the
        // notification; in opt-in mode nothing is stored until the user answers.
        if (!optInMode) {
            applyState(true, true, 5);
        }
    }

    @Override
    public final void checkInstaller() {
        // Enables the bar with status 2 and, because later is false, starts the notification for
        // the bar package at once instead of restarting it.
        applyState(true, false, 2);
    }

    @Override
    public final void postpone() {
        // Disables the bar with status 3; later is false, so startForPackage is still called for
        // the bar package.
        applyState(false, false, 3);
    }

    @Override
    public final void onConfirm() {
        // In opt-in mode a stored status of 4 becomes 3 and any other becomes 4, so a first
        // confirm from status 5 stores 4 and a second one stores 3. Opt-out always stores 1.
        if (optInMode) {
            if (preferences.getStatusCode(1) == 4) {
                setState(3);
            } else {
                setState(4);
            }
        } else {
            setState(1);
        }
    }

    @Override
    public final void logShown() {
        metricaLogger.logSplashShown(optInMode, "bar");
        statCounter.reportSplashShown(optInMode);
    }

    @Override
    public final void onBack() {
        metricaLogger.logSplashAction(optInMode, "back", "bar");
        statCounter.reportSplashBack(optInMode);
    }

    @Override
    public final void onSettings() {
        metricaLogger.logSplashAction(optInMode, "settings", "bar");
        statCounter.reportSplashSettings(optInMode);
    }

    /**
     * Leaves the stored settings as they are and reports nothing.
     */
    @Override
    public final void onNothing() {
    }

    @Override
    public final void disable() {
        applyState(true, false, 1);
    }

    @Override
    public final void logAction(String answer) {
        // The metrica logger gets every answer. Only "ok", "yes" and "no" reach the stat counter,
        // so "back" or any other string is logged to metrica alone, and a null answer throws a
        // NullPointerException at the switch after metrica has been called.
        metricaLogger.logSplashAction(optInMode, answer, "bar");
        switch (answer) {
            case "ok":
                statCounter.reportSplashOk(optInMode);
                break;
            case "yes":
                statCounter.reportSplashYes(optInMode);
                break;
            case "no":
                statCounter.reportSplashNo(optInMode);
                break;
        }
    }

    /**
     * Only the status for component type 1 changes; the enabled flag and the running notification
     * are left untouched.
     */
    public final void setState(int statusCode) {
        NotificationPreferences.Editor editor = preferences.newEditor();
        editor.setStatusCode(1, statusCode);
        editor.apply();
    }

    public final void applyState(boolean enabled, boolean later, int statusCode) {
        NotificationPreferences.Editor editor = preferences.newEditor();
        // The enabled flag is stored against the current clid and the status code is stored in the
        // same editor, so both land in a single apply before the notification is touched.
        editor.setEnabledWithClid(clidManager, enabled, 0);
        editor.setStatusCode(1, statusCode);
        editor.apply();
        // later restarts the notification so it picks up the changed setting; otherwise it is
        // started directly for the bar package.
        if (later) {
            NotificationStarterHelper.restartOnSettingChanged(starterInteractor.context);
        } else {
            try {
                NotificationStarterHelper.startForPackage(starterInteractor.context, clidManager.getBarPackage());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
