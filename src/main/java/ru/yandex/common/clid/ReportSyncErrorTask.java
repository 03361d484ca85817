/*
 * Gathers the state of one package after a preference sync with it failed, and reports it as the
 * metrics event "searchlib_sync_preferences_error". It looks the package up with PackageManager
 * and records whether it is installed and enabled. It adds a JSON summary of its ClidService entry
 * and of its SearchLibContentProvider entry, built by PackageStateReporter.getProviderJson. It
 * also adds the package name, an exception name and the error message. Any exception while
 * collecting is logged through the reporter's MetricaLogger together with the original error, and
 * then no event is sent.
 */
package ru.yandex.common.clid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.searchlib.BindServiceFailedException;
import ru.yandex.searchlib.ContentProviderNotFoundException;
import ru.yandex.searchlib.SearchLibContentProvider;
import ru.yandex.searchlib.stat.ParamsBuilder;

final class ReportSyncErrorTask implements Runnable {
    @NonNull
    public final Context context;
    @NonNull
    public final Throwable error;
    @NonNull
    public final String packageName;
    @NonNull
    public final PackageStateReporter reporter;

    public ReportSyncErrorTask(@NonNull PackageStateReporter reporter, Context context, String packageName, Throwable error) {
        this.reporter = reporter;
        this.context = context;
        this.packageName = packageName;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            PackageStateReporter packageStateReporter = this.reporter;
            Context context = this.context;
            String packageName = this.packageName;
            Throwable error = this.error;
            // All parameters go into this one builder, which is sent once at the end.
            ParamsBuilder builder = packageStateReporter.metricaLogger.createParamsBuilder(5);
            PackageManager packageManager = context.getPackageManager();
            String providerJson = null;
            boolean installed = false;
            boolean enabled = false;
            PackageInfo packageInfo = null;
            // A missing package throws NameNotFoundException. packageInfo then stays null, so
            // installed and enabled are reported as false and the service and provider lookups are
            // skipped.
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 524);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (packageInfo != null) {
                enabled = packageInfo.applicationInfo.enabled;
                installed = true;
            }
            builder.params.put("installed", Boolean.valueOf(installed));
            builder.put("enabled", enabled);
            String exceptionName;
            // instanceof also matches subclasses, which are reported under these two fixed names.
            // Any other error uses its runtime class name.
            if (error instanceof BindServiceFailedException) {
                exceptionName = "ru.yandex.searchlib.BindServiceFailedException";
            } else if (error instanceof ContentProviderNotFoundException) {
                exceptionName = "ru.yandex.searchlib.ContentProviderNotFoundException";
            } else {
                exceptionName = error.getClass().getName();
            }
            if (packageInfo != null && packageInfo.services != null) {
                for (ServiceInfo serviceInfo : packageInfo.services) {
                    // Only the entry whose class name equals ClidService's is described, and the
                    // loop stops at the first match.
                    if (serviceInfo != null && ClidService.class.getName().equals(serviceInfo.name)) {
                        JSONObject serviceJson;
                        try {
                            Object permission = serviceInfo.permission;
                            // JSONObject.NULL keeps the permission key in the JSON when no
                            // permission is declared, since putting a plain null would leave the
                            // key out.
                            serviceJson = new JSONObject().put("enabled", serviceInfo.enabled)
                                    .put("permission", permission == null ? JSONObject.NULL : permission)
                                    .put("exported", serviceInfo.exported);
                        } catch (JSONException e) {
                            // The service is still reported after a JSON failure, as an empty
                            // object.
                            serviceJson = new JSONObject();
                        }
                        builder.put("service", serviceJson.toString());
                        break;
                    }
                }
            }
            if (packageInfo != null && packageInfo.providers != null) {
                for (ProviderInfo providerInfo : packageInfo.providers) {
                    if (providerInfo != null && SearchLibContentProvider.class.getName().equals(providerInfo.name)) {
                        providerJson = PackageStateReporter.getProviderJson(providerInfo).toString();
                        break;
                    }
                }
            }
            // Stays null when the package is missing or declares no SearchLibContentProvider.
            builder.put("provider", providerJson);
            builder.params.put("package", packageName);
            builder.params.put("exception", exceptionName);
            builder.put("error_message", error.getMessage());
            packageStateReporter.metricaLogger.sendEvent("searchlib_sync_preferences_error", builder);
        } catch (Exception e) {
            this.reporter.metricaLogger.logError("Can't collect package info during reportSyncPreferencesErrorEvent", this.error);
        }
    }
}
