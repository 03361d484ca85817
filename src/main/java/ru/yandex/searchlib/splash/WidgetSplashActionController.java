/*
 * Turns the widget splash's button outcomes into status codes stored in notification preferences
 * under key 2, and reports shows and actions to the metrics logger tagged "widget" together with
 * the active flag. Confirm, postpone and disable each write one code through setState; onNothing
 * writes none.
 */
package ru.yandex.searchlib.splash;

import java.util.Objects;

import ru.yandex.searchlib.ComponentInstaller;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.stat.MetricaLogger;

class WidgetSplashActionController implements SplashActionController {

    public final NotificationPreferences preferences;
    public final boolean isActive;
    public final ComponentInstaller installer;
    public final MetricaLogger metricaLogger;

    public WidgetSplashActionController(NotificationPreferences preferences,
                                 boolean isActive,
                                 ComponentInstaller installer,
                                 MetricaLogger metricaLogger) {
        this.preferences = preferences;
        this.isActive = isActive;
        this.installer = installer;
        this.metricaLogger = metricaLogger;
    }

    @Override
    public final void prepare() {
        if (!isActive) {
            // In inactive mode a null installer fails here with a NullPointerException, before any
            // button is handled.
            Objects.requireNonNull(installer);
        }
    }

    @Override
    public final void onConfirm() {
        if (isActive) {
            // Worked case: when active and the stored code is 4, confirm stores 3, and any other
            // stored code becomes 4; when inactive, confirm stores 1.
            if (preferences.getStatusCode(2) == 4) {
                setState(3);
            } else {
                setState(4);
            }
        } else {
            setState(1);
        }
    }

    @Override
    public final void postpone() {
        setState(3);
    }

    @Override
    public final void onNothing() {
    }

    @Override
    public final void disable() {
        setState(1);
    }

    public final void setState(int state) {
        // Each call opens its own editor and applies one code, so successive calls overwrite the
        // value under key 2.
        NotificationPreferences.Editor prefsEditor = preferences.newEditor();
        prefsEditor.setStatusCode(2, state);
        prefsEditor.apply();
    }

    @Override
    public final void logShown() {
        metricaLogger.logSplashShown(isActive, "widget");
    }

    @Override
    public final void onBack() {
        logAction("back");
    }

    @Override
    public final void onSettings() {
        logAction("settings");
    }

    @Override
    public final void checkInstaller() {
        Objects.requireNonNull(installer);
    }

    @Override
    public final void logAction(String action) {
        metricaLogger.logSplashAction(isActive, action, "widget");
    }
}
