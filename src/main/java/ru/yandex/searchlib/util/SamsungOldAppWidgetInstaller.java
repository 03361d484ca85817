/*
 * Builds an activity-based widget-install request for older Samsung launchers. It sets the Samsung
 * launcher package, the INSTALL_WIDGET action and the component extra, and it passes the minimum
 * span sizes through Samsung-specific sizeX and sizeY extras. Unlike the newer Samsung installers,
 * it extends the activity-based base and overrides putMinSpanX and putMinSpanY rather than
 * putSpanX and putSpanY.
 */
package ru.yandex.searchlib.util;

import android.content.ComponentName;
import android.content.Intent;

final class SamsungOldAppWidgetInstaller extends BaseAppWidgetInstallerByActivity {

    /**
     * The flags are positional. Compared with the newer Samsung set, a different pair is enabled
     * here, matching the min-span overrides below.
     */
    private final AppWidgetInstallerCapabilities capabilities = new AppWidgetInstallerCapabilities(
            false,
            false,
            false,
            false,
            false,
            false,
            true,
            true,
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
        // The component goes in as a ComponentName object under Samsung's namespaced extra key.
        intent.putExtra("com.sec.launcher.intent.extra.COMPONENT",
                new ComponentName(componentPackageName, componentClassName));
    }

    @Override
    public String getLauncherPackage() {
        return "com.sec.android.app.launcher";
    }

    @Override
    protected String getLauncherClassName() {
        return "com.android.launcher2.Launcher";
    }

    @Override
    protected String getReceiverClassName() {
        // The receiver name is the same launcher2.Launcher class that getLauncherClassName
        // returns.
        return "com.android.launcher2.Launcher";
    }

    @Override
    protected String getInstallAction() {
        return "com.sec.launcher.action.INSTALL_WIDGET";
    }

    @Override
    protected void putMinSpanX(final Intent intent, final int minSpanX) {
        // Minimum spans are written under Samsung's sizeX and sizeY keys. For example, a 4x1
        // widget sends sizeX=4 and sizeY=1.
        intent.putExtra("com.sec.launcher.intent.extra.sizeX", minSpanX);
    }

    @Override
    protected void putMinSpanY(final Intent intent, final int minSpanY) {
        intent.putExtra("com.sec.launcher.intent.extra.sizeY", minSpanY);
    }
}
