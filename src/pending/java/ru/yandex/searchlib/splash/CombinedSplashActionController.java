package ru.yandex.searchlib.splash;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import ru.yandex.searchlib.stat.MetricaLogger;

/**
 * State callbacks go to every wrapped controller in the given order. Show, back, settings and
 * answers are logged here once under "barwidget" and are not passed on.
 */
class CombinedSplashActionController implements SplashActionController {
    public final Collection<SplashActionController> controllers;
    public final MetricaLogger metricaLogger;
    public final String statTag;
    public final boolean optInMode;

    public CombinedSplashActionController(MetricaLogger metricaLogger,
                                          boolean optInMode,
                                          SplashActionController... controllers) {
        // With no controllers, the state callbacks do nothing.
        this.controllers = controllers.length > 0 ?
                Arrays.asList(controllers) : Collections.<SplashActionController>emptyList();
        this.metricaLogger = metricaLogger;
        statTag = "barwidget";
        this.optInMode = optInMode;
    }

    @Override
    public final void onLater() {
        for (SplashActionController controller : controllers) {
            controller.onLater();
        }
    }

    @Override
    public final void onPositiveClick() {
        for (SplashActionController controller : controllers) {
            controller.onPositiveClick();
        }
    }

    @Override
    public final void onNegativeClick() {
        for (SplashActionController controller : controllers) {
            controller.onNegativeClick();
        }
    }

    @Override
    public final void onDismissed() {
        for (SplashActionController controller : controllers) {
            controller.onDismissed();
        }
    }

    @Override
    public final void onHidden() {
        for (SplashActionController controller : controllers) {
            controller.onHidden();
        }
    }

    @Override
    public final void onStart() {
        for (SplashActionController controller : controllers) {
            controller.onStart();
        }
    }

    @Override
    public final void onShowMore() {
        metricaLogger.logSplashShown(optInMode, statTag);
    }

    /**
     * Back and settings are logged as answers; no stat counter is sent from here.
     */
    @Override
    public final void onBack() {
        onAnswer("back");
    }

    @Override
    public final void onSettings() {
        onAnswer("settings");
    }

    @Override
    public final void onAnswer(String answer) {
        metricaLogger.logSplashAction(optInMode, answer, statTag);
    }
}
