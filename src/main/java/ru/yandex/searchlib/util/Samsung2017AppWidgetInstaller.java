/*
 * A newer Samsung installer that targets the launcher3.home InstallWidgetReceiver for install
 * broadcasts.
 */
package ru.yandex.searchlib.util;

final class Samsung2017AppWidgetInstaller extends BaseSamsungNewAppWidgetInstaller {

    @Override
    protected String getReceiverClassName() {
        return "com.android.launcher3.home.InstallWidgetReceiver";
    }
}
