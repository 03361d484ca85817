/*
 * Finds the first installed package from an ordered list of candidate names, asking the package
 * manager about each in turn.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;

public class LaunchStrategies$FindPackageDelegate {

    private final Iterable<String> packageNames;

    public LaunchStrategies$FindPackageDelegate(final String[] packageNames) {
        this(Arrays.asList(packageNames));
    }

    public LaunchStrategies$FindPackageDelegate(final Iterable<String> packageNames) {
        this.packageNames = packageNames;
    }

    /**
     * Looks for a package in the order of packageNames iterable,
     * returns package name of the first package found.
     */
    public String findInstalledPackage(final Context context) {
        for (final String packageName : packageNames) {
            try {
                final PackageManager pm = context.getPackageManager();
                // getPackageInfo throws NameNotFoundException for a package that is not installed;
                // that is swallowed and the next name is tried.
                final PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    return packageInfo.packageName;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // Null when no candidate is installed or the list is empty.
        return null;
    }
}
