/*
 * Runs a list of intent steps and prefers one whose intent the host app itself can handle. Steps
 * are checked in order, and the first with an activity in the host package is pinned to that
 * component and launched. Otherwise, each step that resolved to some activity is tried in order
 * until one returns a non-null result.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.yandex.searchlib.util.CollectionUtils;

public class LaunchStrategies$PreferMyPackageLaunchStep implements LaunchStrategy.Step {

    private final List<LaunchStrategies$BaseIntentHandlerStep> steps;

    public LaunchStrategies$PreferMyPackageLaunchStep(final LaunchStrategies$BaseIntentHandlerStep... steps) {
        this.steps = Arrays.asList(steps);
    }

    @Override
    public String launch(final Context context) {
        if (steps.isEmpty()) {
            return null;
        }

        final String myPackage = context.getPackageName();
        final PackageManager packageManager = context.getPackageManager();

        final List<LaunchStrategies$BaseIntentHandlerStep> nonFoundIntentSteps = new ArrayList<>();

        for (final LaunchStrategies$BaseIntentHandlerStep specificBrowserLaunchStep : steps) {
            // The component set below only reaches the launched intent when createIntent returns
            // the same object on each call, as the steps that store their intent do.
            final Intent intent = specificBrowserLaunchStep.createIntent();
            final List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            // Steps whose intent resolves to nothing are left out of the fallback list entirely.
            if (!CollectionUtils.isEmpty(activities)) {
                for (final ResolveInfo activity : activities) {
                    if (activity.activityInfo.packageName.equals(myPackage)) {
                        intent.setComponent(new ComponentName(
                                activity.activityInfo.packageName,
                                activity.activityInfo.name));
                        // This result is returned even if it is null, so no fallback is tried
                        // after a host-package match.
                        return specificBrowserLaunchStep.launch(context);
                    }
                }
                nonFoundIntentSteps.add(specificBrowserLaunchStep);
            }
        }

        if (!nonFoundIntentSteps.isEmpty()) {
            // Example: steps A and B both resolve only to other apps. A returns null and B returns
            // a package name, which is returned.
            for (final LaunchStrategy.Step step : nonFoundIntentSteps) {
                final String launchIntent = step.launch(context);
                if (launchIntent != null) {
                    return launchIntent;
                }
            }
        }

        return null;
    }
}
