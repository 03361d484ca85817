/*
 * Implements availability and install for launchers that accept widget install intents.
 * isAvailable checks that the launcher is the current home app and that its install component
 * resolves; installWidget builds an explicit intent to that component and sends it. Subclasses
 * supply the launcher names and action, the way to send and resolve, and the extra writers.
 * applyExtras consults getCapabilities to decide which writers run and whether a missing value is
 * replaced by a default. Each writer is a no-op here, so a subclass overrides only the extras its
 * launcher reads.
 */
package ru.yandex.searchlib.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

abstract class BaseAppWidgetInstaller implements AppWidgetInstaller {

    /**
     * All installers share one log tag, taken from the interface's simple name.
     */
    protected static final String tag = AppWidgetInstaller.class.getSimpleName();

    private Intent applyExtras(final Intent intent, final String packageName, final String className,
                               final int screen, final int cellX, final int cellY,
                               final int spanX, final int spanY, final int minSpanX, final int minSpanY) {
        // Component extras are always written, whatever the capabilities say.
        putComponentExtras(intent, packageName, className);

        final AppWidgetInstallerCapabilities capabilities = getCapabilities();

        if (capabilities.supportsScreen()) {
            // A negative screen means none was given. It is sent as 0 only when defaults are
            // supported and is otherwise left out, so screen -1 gives 0 with defaults and no extra
            // without them.
            if (screen >= 0) {
                putScreenExtra(intent, screen);
            } else if (capabilities.supportsScreenDefault()) {
                putScreenExtra(intent, 0);
            }
        }

        if (capabilities.supportsCellPosition()) {
            final boolean useDefaults = capabilities.supportsCellDefault();

            // Each coordinate is checked on its own, so cellX 2 with cellY -1 sends x alone unless
            // defaults are on.
            if (cellX >= 0) {
                putCellX(intent, cellX);
            } else if (useDefaults) {
                putCellX(intent, 0);
            }

            if (cellY >= 0) {
                putCellY(intent, cellY);
            } else if (useDefaults) {
                putCellY(intent, 0);
            }
        }

        if (capabilities.supportsSpan()) {
            final boolean useDefaults = capabilities.supportsSpanDefault();

            // Spans below 1 count as not given; with defaults they are sent as 1.
            if (spanX >= 1) {
                putSpanX(intent, spanX);
            } else if (useDefaults) {
                putSpanX(intent, 1);
            }

            if (spanY >= 1) {
                putSpanY(intent, spanY);
            } else if (useDefaults) {
                putSpanY(intent, 1);
            }
        }

        // Minimum spans follow the same rule as spans: below 1 is absent unless defaults replace
        // it with 1.
        if (capabilities.supportsMinSpan()) {
            final boolean useDefaults = capabilities.supportsMinSpanDefault();

            if (minSpanX >= 1) {
                putMinSpanX(intent, minSpanX);
            } else if (useDefaults) {
                putMinSpanX(intent, 1);
            }

            if (minSpanY >= 1) {
                putMinSpanY(intent, minSpanY);
            } else if (useDefaults) {
                putMinSpanY(intent, 1);
            }
        }

        return intent;
    }

    private boolean isDefaultLauncher(final Context context, final String launcherPackage, final String launcherClass) {
        // checks that the given launcher is the current home activity
        final ResolveInfo defaultLauncher = AppWidgetUtils.getHomeActivity(context);
        // The resolved home activity, or its absence, is logged before the comparison.
        Log.d(tag, defaultLauncher != null ?
                String.format("Default launcher %s was found", new ComponentName(
                        defaultLauncher.activityInfo.packageName,
                        defaultLauncher.activityInfo.name).flattenToString()) :
                "Default launcher was not found");
        // Both the package and the activity name must match; a null result counts as no match.
        return (defaultLauncher != null
                && launcherPackage.equals(defaultLauncher.activityInfo.packageName)
                && launcherClass.equals(defaultLauncher.activityInfo.name));
    }

    protected void putScreenExtra(final Intent intent, final int screen) {
    }

    protected void putComponentExtras(final Intent intent, final String packageName, final String className) {
    }

    protected abstract String getLauncherClassName();

    protected abstract String getReceiverClassName();

    protected abstract String getInstallAction();

    protected abstract boolean sendInstallRequest(final Context context, final Intent request);

    protected abstract boolean isComponentAvailable(final Context context, final String packageName,
                                                    final String componentClass, final String action);

    @Override
    public boolean isAvailable(final Context context) {
        final String launcherPackage = getLauncherPackage();
        final String launcherClass = getLauncherClassName();

        // The launcher check runs first, so the package manager lookup for the receiver is skipped
        // when another home app is the default. A null package means this installer never applies.
        if (launcherPackage == null || !isDefaultLauncher(context, launcherPackage, launcherClass)) {
            return false;
        }

        // The install component is looked up inside the launcher's own package.
        final String receiverPackage = launcherPackage;
        final String receiverClassName = getReceiverClassName();
        final String action = getInstallAction();

        return isComponentAvailable(context, receiverPackage, receiverClassName, action);
    }

    @Override
    public boolean installWidget(final Context context,
                                 final String packageName, final String className,
                                 final int screen, final int cellX, final int cellY,
                                 final int spanX, final int spanY,
                                 final int minSpanX, final int minSpanY) {
        // Availability is checked again here, so a direct call returns false when the default
        // launcher has changed since findInstaller picked this installer.
        if (!isAvailable(context)) {
            return false;
        }

        final String intentPackage = getLauncherPackage();
        final String intentClass = getReceiverClassName();
        final String intentAction = getInstallAction();

        final Intent shortcutIntent = applyExtras(
                new Intent().setClassName(intentPackage, intentClass).setAction(intentAction),
                packageName, className,
                screen, cellX, cellY,
                spanX, spanY,
                minSpanX, minSpanY);

        // True means the intent was handed to the system, not that the launcher added the widget.
        return sendInstallRequest(context, shortcutIntent);
    }

    protected void putCellX(final Intent intent, final int cellX) {
    }

    protected void putCellY(final Intent intent, final int cellY) {
    }

    protected void putSpanX(final Intent intent, final int spanX) {
    }

    protected void putSpanY(final Intent intent, final int spanY) {
    }

    protected void putMinSpanX(final Intent intent, final int minSpanX) {
    }

    protected void putMinSpanY(final Intent intent, final int minSpanY) {
    }
}
