/*
 * A newer Samsung installer that points the install broadcast at the launcher2
 * InstallWidgetReceiver.
 */
package ru.yandex.searchlib.util;

final class Samsung2016AppWidgetInstaller extends BaseSamsungNewAppWidgetInstaller {

    @Override
    protected String getReceiverClassName() {
        return "com.android.launcher2.InstallWidgetReceiver";
    }
}
