/*
 * Supplies the pieces that newer Samsung launchers need in a widget-install request: the launcher
 * package and activity, the BIND_WIDGET action, and the extra keys for the widget component and
 * its spanX and spanY sizes. The base installer's overridable hooks receive these values. Each
 * subclass adds only the receiver class name.
 */
package ru.yandex.searchlib.util;

import android.content.ComponentName;
import android.content.Intent;

abstract class BaseSamsungNewAppWidgetInstaller extends BaseAppWidgetInstallerByBroadcastReceiver {

    /**
     * One capabilities object is built per installer and handed out unchanged by getCapabilities.
     * The ten flags are passed to the constructor by position only.
     */
    private final AppWidgetInstallerCapabilities capabilities = new AppWidgetInstallerCapabilities(
            true,
            false,
            false,
            false,
            true,
            true,
            false,
            false,
            false,
            false
    );

    @Override
    public AppWidgetInstallerCapabilities getCapabilities() {
        return capabilities;
    }

    @Override
    protected void putComponentExtras(final Intent intent,
                                      final String componentPackageName,
                                      final String componentClassName) {
        // The component is sent as one flattened "package/class" string under the plain key
        // "componentName". The Lenovo and old Samsung installers put a ComponentName object
        // instead.
        intent.putExtra(
                "componentName",
                new ComponentName(componentPackageName, componentClassName).flattenToString()
        );
    }

    @Override
    public String getLauncherPackage() {
        return "com.sec.android.app.launcher";
    }

    @Override
    protected String getLauncherClassName() {
        return "com.sec.android.app.launcher.activities.LauncherActivity";
    }

    @Override
    protected void putSpanX(final Intent i, final int val) {
        i.putExtra("spanX", val);
    }

    @Override
    protected String getInstallAction() {
        return "com.sec.android.launcher.action.BIND_WIDGET";
    }

    @Override
    protected void putSpanY(final Intent i, final int val) {
        i.putExtra("spanY", val);
    }
}
