/*
 * Fills in a widget-install broadcast for Lenovo launchers: the launcher package and activity, the
 * receiver class, the INSTALL_WIDGET action and the component extra. The installer reports itself
 * available only on Lenovo devices, and only when the base availability check also passes.
 */
package ru.yandex.searchlib.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

final class LenovoAppWidgetInstaller extends BaseAppWidgetInstallerByBroadcastReceiver {

    /**
     * This constructor takes six flags, not the ten that the Samsung installers pass. Each
     * instance returns this one object from getCapabilities.
     */
    private final AppWidgetInstallerCapabilities capabilities = new AppWidgetInstallerCapabilities(
            false,
            false,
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
        // The component is put as a ComponentName object under the launcher's namespaced extra
        // key, not as a flattened string.
        intent.putExtra("com.android.launcher.extra.widget.COMPONENT",
                new ComponentName(componentPackageName, componentClassName));
    }

    @Override
    public boolean isAvailable(final Context context) {
        // The manufacturer test comes first, so on other vendors the base check never runs. The
        // match ignores case, so "Lenovo" also passes.
        return "LENOVO".equalsIgnoreCase(Build.MANUFACTURER) && super.isAvailable(context);
    }

    @Override
    public String getLauncherPackage() {
        return "com.android.launcher3";
    }

    @Override
    protected String getLauncherClassName() {
        return "com.android.launcher2.Launcher";
    }

    @Override
    protected String getReceiverClassName() {
        return "com.android.launcher2.InstallWidgetReceiver";
    }

    @Override
    protected String getInstallAction() {
        return "com.android.launcher.action.INSTALL_WIDGET";
    }
}
