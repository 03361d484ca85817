/*
 * Runs launch steps in the order they were added until one of them reports a launch source. The
 * optional listener hears only about that successful source.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;

import java.util.LinkedList;
import java.util.List;

public final class DefaultLaunchStrategy implements LaunchStrategy {

    public final LinkedList<Step> steps = new LinkedList<>();
    public final LaunchListener listener;

    public DefaultLaunchStrategy() {
        listener = null;
    }

    public DefaultLaunchStrategy(final LaunchListener listener) {
        this.listener = listener;
    }

    @Override
    public final List<Step> getSteps() {
        // The live list is returned, so changes made through it alter what launch runs.
        return steps;
    }

    @Override
    public final LaunchStrategy addStep(final Step step) {
        steps.add(step);
        return this;
    }

    @Override
    public final boolean launch(final Context context) {
        // Steps after the first one that returns a non-null source are never run. With no steps,
        // or no step succeeding, the result is false and the listener is not called.
        for (final Step step : steps) {
            final String launchSource = step.launch(context);
            if (launchSource != null) {
                // The listener may be null; the strategies built with the no-argument constructor
                // have none.
                if (listener != null) {
                    listener.onLaunch(launchSource);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final LaunchStrategy withSteps(final List<Step> additionalSteps) {
        // The copy keeps the listener but holds only additionalSteps, not this strategy's steps,
        // and the original is left unchanged.
        final DefaultLaunchStrategy copy = new DefaultLaunchStrategy(listener);
        copy.steps.addAll(additionalSteps);
        return copy;
    }

}
