/*
 * Adds to the given strategy one OpenSearchappUriLaunchStep for the URI, entry point and clid,
 * with its flag false, wrapped in a PreferMyPackageLaunchStep.
 */
package ru.yandex.searchlib.deeplinking;

import android.net.Uri;

import ru.yandex.common.clid.AppEntryPoint;

public class SearchappLaunchStrategyHelper {
    public static void addPreferMyPackageStep(LaunchStrategy launchStrategy, Uri uri, AppEntryPoint appEntryPoint, String clid) {
        LaunchStrategies$OpenSearchappUriLaunchStep step = new LaunchStrategies$OpenSearchappUriLaunchStep(uri, appEntryPoint, clid, false);
        LaunchStrategies$PreferMyPackageLaunchStep preferMyPackageLaunchStep = new LaunchStrategies$PreferMyPackageLaunchStep(step);
        launchStrategy.addStep(preferMyPackageLaunchStep);
    }
}
