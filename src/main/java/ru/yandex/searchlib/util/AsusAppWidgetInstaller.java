/*
 * Installs a widget on this launcher through an explicit broadcast to its install receiver,
 * carrying provider, screen, cell and span extras under that launcher's keys. Its capabilities
 * cover screen, cell position and span, but not minimum span or widget checks. It requires a
 * callback, so AppWidgetUtils reports the install as waiting for the launcher.
 */
package ru.yandex.searchlib.util;

import android.content.Intent;

final class AsusAppWidgetInstaller extends BaseAppWidgetInstallerByBroadcastReceiver {

    /**
     * No defaults are enabled, so a negative screen or cell, or a span below 1, is left out of the
     * intent.
     */
    private final AppWidgetInstallerCapabilities capabilities = new AppWidgetInstallerCapabilities(true, true, true, false, false, true);

    @Override
    public AppWidgetInstallerCapabilities getCapabilities() {
        return capabilities;
    }

    @Override
    protected void putScreenExtra(final Intent intent, final int screen) {
        // The screen is stored as a long extra, so whatever reads it must fetch it as a long.
        intent.putExtra("widget_screen", (long) screen); // 0 or greater
    }

    @Override
    protected void putComponentExtras(final Intent intent, final String packageName, final String className) {
        intent.putExtra("widget_package_name", packageName).
                putExtra("widget_class_name", className);
    }

    @Override
    public String getLauncherPackage() {
        return "com.asus.launcher";
    }

    @Override
    protected void putCellX(final Intent intent, final int cellX) {
        intent.putExtra("widget_cellx", cellX); // 0 or greater
    }

    @Override
    protected String getLauncherClassName() {
        // Availability requires the home activity to have this class name inside the launcher
        // package returned above.
        return "com.android.launcher3.Launcher";
    }

    @Override
    protected void putCellY(final Intent intent, final int cellY) {
        intent.putExtra("widget_celly", cellY); // 0 or greater
    }

    @Override
    protected String getReceiverClassName() {
        return "com.asus.launcher.AsusInstallWidgetReceiver";
    }

    @Override
    protected void putSpanX(final Intent intent, final int spanX) {
        intent.putExtra("widget_spanx", spanX); // 1 or greater
    }

    @Override
    protected String getInstallAction() {
        return "com.asus.launcher.INSTALL_WIDGET_RECEIVER";
    }

    @Override
    protected void putSpanY(final Intent intent, final int spanY) {
        intent.putExtra("widget_spany", spanY); // 1 or greater
    }
}
