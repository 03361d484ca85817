package ru.yandex.searchlib.util;

import android.content.Context;

/**
 * A launcher-specific way to ask the home screen to add a widget. AppWidgetUtils.findInstaller
 * tries implementations in a fixed order and uses the first one available.
 */
public interface AppWidgetInstaller {

    /**
     * Checks if installer can install widget.
     *
     * @param context Context
     * @return true if available
     */
    boolean isAvailable(final Context context);

    /**
     * Returns capabilities supported by this installer
     *
     * @return capabilities
     */
    AppWidgetInstallerCapabilities getCapabilities();

    /**
     * Installs widget
     *
     * @param context       Context
     * @param packageName   package name of provider
     * @param className     class name of provider
     * @param screen        screen with widget in the launcher
     * @param cellX         left position
     * @param cellY         top position
     * @param spanX         width in cells
     * @param spanY         height in cells
     * @param minSpanX      minimum width in cells
     * @param minSpanY      minimum height in cells
     * @return true if the request was sent
     */
    boolean installWidget(final Context context,
                          final String packageName, final String className,
                          final int screen, final int cellX, final int cellY,
                          final int spanX, final int spanY,
                          final int minSpanX, final int minSpanY);

    /**
     * Returns package name of launcher if supported
     *
     * @return the package name
     */
    String getLauncherPackage();
}
