/*
 * Requests installation of a home-screen widget described by a WidgetInfoProvider, and supplies
 * three result listeners that react to the outcome. installWidget pulls the widget class name,
 * label, description, preview and icon from the provider and hands them, with the caller's
 * listener, to AppWidgetUtils, returning its boolean. Each listener gets the same onInstallResult
 * callback: one sends it to metrics, one stores it as a status in notification preferences, and
 * one shows a toast.
 */
package ru.yandex.searchlib.widget;

import android.content.Context;
import android.widget.Toast;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.notification.InstallStatusHelper;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.AppWidgetUtils;

public class WidgetInstaller {

    public static boolean installWidget(final Context context, final WidgetInfoProvider infoProvider,
                                        final AppWidgetUtils.AppWidgetInstallListener installListener) {
        // The package passed is the calling context's own, paired with the canonical name of the
        // provider's widget class; the provider is asked for label, description, preview and icon
        // on every call.
        return AppWidgetUtils.installWidget(context, context.getPackageName(),
                infoProvider.getWidgetClass().getCanonicalName(), 0,
                0, 0, infoProvider.getWidgetLabel(context), infoProvider.getWidgetDescription(context),
                infoProvider.getWidgetPreview(context), infoProvider.getWidgetIcon(context), false,
                installListener);
    }

    public static class WidgetInstallLogger implements AppWidgetUtils.AppWidgetInstallListener {
        private final MetricaLogger metricaLogger;
        /**
         * Reported unchanged alongside every result this listener logs.
         */
        private final int source;

        public WidgetInstallLogger(final MetricaLogger metricaLogger, final int source) {
            this.metricaLogger = metricaLogger;
            this.source = source;
        }

        @Override
        public void onInstallResult(String appPackage, String widgetClassName, int resultCode,
                                    int[] appWidgetId, boolean checkInstallPossibility) {
            // Only the widget class name and result code are logged; the package, widget ids and
            // checkInstallPossibility flag are ignored.
            metricaLogger.logWidgetInstallResult(widgetClassName, source, resultCode);
        }
    }

    public static class WidgetInstallStatusUpdater implements AppWidgetUtils.AppWidgetInstallListener {
        private final NotificationPreferences preferences;
        /**
         * Tells InstallStatusHelper which preference field to update; this class never reads its
         * value.
         */
        private final int statusField;

        public WidgetInstallStatusUpdater(final NotificationPreferences preferences,
                                          final int statusField) {
            this.preferences = preferences;
            this.statusField = statusField;
        }

        @Override
        public void onInstallResult(String appPackage, String widgetClassName, int resultCode,
                                    int[] appWidgetId, boolean checkInstallPossibility) {
            InstallStatusHelper.updateWidgetStatus(preferences, statusField, resultCode);
        }
    }

    public static class WidgetInstallToast implements AppWidgetUtils.AppWidgetInstallListener {
        private final Context appContext;

        public WidgetInstallToast(final Context context) {
            // Keeps the application context rather than the context passed in, so a short-lived
            // context such as an Activity is not retained by the listener.
            appContext = context.getApplicationContext();
        }

        @Override
        public void onInstallResult(String appPackage, String widgetClassName, int resultCode,
                                    int[] appWidgetId, boolean checkInstallPossibility) {
            // Results reported with checkInstallPossibility set produce no toast.
            if (!checkInstallPossibility) {
                int resultText;
                // Result codes: 0 successful, 1 already installed, 2 unavailable, 3 failed
                switch (resultCode) {
                    // Any code outside 0 to 3 returns without a toast; for example, resultCode 5
                    // shows nothing.
                    default:
                        return;
                    case 0:
                        resultText = R.string.searchlib_widget_install_result_successful;
                        break;
                    case 1:
                        resultText = R.string.searchlib_widget_install_result_already_installed;
                        break;
                    case 2:
                        resultText = R.string.searchlib_widget_install_result_unavailable;
                        break;
                    case 3:
                        resultText = R.string.searchlib_widget_install_result_failed;
                        break;
                }
                Toast.makeText(appContext, resultText, Toast.LENGTH_LONG).show();
            }
        }
    }
}
