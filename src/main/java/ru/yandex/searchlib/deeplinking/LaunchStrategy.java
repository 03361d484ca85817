package ru.yandex.searchlib.deeplinking;

import android.content.Context;

import java.util.List;

/**
 * Ordered steps that try to open something; the first step that launches wins.
 */
public interface LaunchStrategy {

    /**
     * One way to launch. Returns the launched package (or another launch source), or null when
     * nothing was started.
     */
    interface Step {
        String launch(Context context);
    }

    interface LaunchListener {
        void onLaunch(String app);
    }

    List<Step> getSteps();

    LaunchStrategy addStep(Step step);

    boolean launch(Context context);

    LaunchStrategy withSteps(List<Step> additionalSteps);
}
