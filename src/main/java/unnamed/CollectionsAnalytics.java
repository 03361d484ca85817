package unnamed;

import androidx.collection.ArrayMap;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.translate.core.TranslateApp;

/**
 * Reports of the collections sync. manual is the presenter's flag: the user asked for the sync
 * (and sees its outcome).
 */
public final class CollectionsAnalytics {
    private CollectionsAnalytics() {
    }

    public static void logSyncResult(boolean manual, boolean success) {
        ArrayMap params = newParams();
        params.put("manual", manual);
        params.put("success", success);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collections_sync", params);
    }

    /**
     * A sync was asked for while signed out.
     */
    public static void reportAuthRequired(boolean manual, boolean authorized) {
        ArrayMap params = newParams();
        params.put("manual", manual);
        params.put("authorized", authorized);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collections_sync_auth", params);
    }

    private static ArrayMap newParams() {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", Metrica.analytics.ucidProvider.getUcid());
        params.put("sid", TranslateApp.sessionId);
        return params;
    }
}
