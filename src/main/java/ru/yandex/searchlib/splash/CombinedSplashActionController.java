/*
 * Lets one splash drive several action controllers. State changes (prepare, checkInstaller,
 * postpone, disable, onNothing, onConfirm) go to each controller in the order given. Shown, back,
 * settings and answer events are logged once to the metrica logger under the shared tag
 * "barwidget" and are not forwarded, so the inner controllers' own logging and stat counters are
 * not reached for them.
 */
package ru.yandex.searchlib.splash;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import ru.yandex.searchlib.stat.MetricaLogger;

class CombinedSplashActionController implements SplashActionController {
    public final Collection<SplashActionController> controllers;
    public final MetricaLogger metricaLogger;
    public final String statTag;
    public final boolean optInMode;

    public CombinedSplashActionController(MetricaLogger metricaLogger,
                                          boolean optInMode,
                                          SplashActionController... controllers) {
        // With no arguments the list is empty and every forwarding method does nothing; otherwise
        // the list is a fixed-size view over the varargs array.
        this.controllers = controllers.length > 0 ?
                Arrays.asList(controllers) : Collections.<SplashActionController>emptyList();
        this.metricaLogger = metricaLogger;
        statTag = "barwidget";
        this.optInMode = optInMode;
    }

    @Override
    public final void prepare() {
        // CommonSplashActivity passes the widget controller before the bar controller, so the
        // widget's changes are applied first.
        for (SplashActionController controller : controllers) {
            controller.prepare();
        }
    }

    @Override
    public final void checkInstaller() {
        for (SplashActionController controller : controllers) {
            controller.checkInstaller();
        }
    }

    @Override
    public final void postpone() {
        for (SplashActionController controller : controllers) {
            controller.postpone();
        }
    }

    @Override
    public final void disable() {
        for (SplashActionController controller : controllers) {
            controller.disable();
        }
    }

    @Override
    public final void onNothing() {
        for (SplashActionController controller : controllers) {
            controller.onNothing();
        }
    }

    @Override
    public final void onConfirm() {
        for (SplashActionController controller : controllers) {
            controller.onConfirm();
        }
    }

    @Override
    public final void logShown() {
        // Logged only here, under the combined tag; the inner controllers' logShown is not called.
        metricaLogger.logSplashShown(optInMode, statTag);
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
    public final void logAction(String answer) {
        metricaLogger.logSplashAction(optInMode, answer, statTag);
    }
}
