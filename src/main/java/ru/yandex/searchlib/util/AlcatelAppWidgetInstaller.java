/*
 * Installs a widget on this launcher by sending an explicit broadcast to its install receiver. The
 * provider, screen and cell extras go under that launcher's keys. Its capabilities cover screen,
 * cell position and widget checks but not spans, and it needs no callback, so AppWidgetUtils
 * learns the result by comparing widget ids afterwards.
 */
package ru.yandex.searchlib.util;

import android.content.Intent;

final class AlcatelAppWidgetInstaller extends BaseAppWidgetInstallerByBroadcastReceiver {

    /**
     * No defaults are enabled, so a negative screen or cell is left out of the intent rather than
     * sent as 0.
     */
    private final AppWidgetInstallerCapabilities capabilities = new AppWidgetInstallerCapabilities(true, true, false, false, true, false);

    @Override
    public AppWidgetInstallerCapabilities getCapabilities() {
        return capabilities;
    }

    @Override
    protected void putScreenExtra(final Intent intent, final int screen) {
        intent.putExtra("screen", screen); // 0 or greater
    }

    @Override
    protected void putComponentExtras(final Intent intent, final String packageName, final String className) {
        intent.putExtra("packageName", packageName).
                putExtra("className", className);
    }

    @Override
    public String getLauncherPackage() {
        return "com.tct.launcher";
    }

    @Override
    protected void putCellX(final Intent intent, final int cellX) {
        intent.putExtra("x", cellX); // 0 or greater
    }

    @Override
    protected String getLauncherClassName() {
        return "com.tct.launcher.Launcher";
    }

    @Override
    protected void putCellY(final Intent intent, final int cellY) {
        intent.putExtra("y", cellY); // 0 or greater
    }

    @Override
    protected String getReceiverClassName() {
        return "com.tct.launcher.InstallShortcutReceiver";
    }

    @Override
    protected String getInstallAction() {
        return "com.android.launcher.action.INSTALL_WIDGET";
    }
}
