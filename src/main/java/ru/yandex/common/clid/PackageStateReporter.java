package ru.yandex.common.clid;

import android.content.Context;
import android.content.pm.ProviderInfo;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Executor;

import ru.yandex.searchlib.stat.MetricaLogger;

/**
 * Reports, on its executor, a failed exchange with another application together with the state of
 * that application's clid service and content provider.
 */
public final class PackageStateReporter {

    @NonNull
    public final MetricaLogger metricaLogger;

    @NonNull
    public final Executor executor;

    public PackageStateReporter(@NonNull MetricaLogger metricaLogger, @NonNull Executor executor) {
        this.metricaLogger = metricaLogger;
        this.executor = executor;
    }

    public final void report(@NonNull Context context, @NonNull String packageName, @NonNull Throwable error) {
        executor.execute(new ReportSyncErrorTask(this, context, packageName, error));
    }

    /**
     * How the provider is declared, in the same form as the service in ReportSyncErrorTask; an
     * absent permission is JSONObject.NULL so its key stays present.
     */
    @NonNull
    public static JSONObject getProviderJson(@NonNull ProviderInfo providerInfo) {
        try {
            return new JSONObject().put("enabled", providerInfo.enabled)
                    .put("authority", providerInfo.authority == null ? JSONObject.NULL : providerInfo.authority)
                    .put("readPermission", providerInfo.readPermission == null ? JSONObject.NULL : providerInfo.readPermission)
                    .put("writePermission", providerInfo.writePermission == null ? JSONObject.NULL : providerInfo.writePermission)
                    .put("exported", providerInfo.exported);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
