/*
 * Sends two analytics events for the offline migration banner: one when the banner is shown and
 * one when a button is tapped. Both build a parameter map from the shared analytics object and add
 * the ucid, the current session id as "sid", and a type string derived from the int action. Each
 * then reports the map under its own event name.
 */
package unnamed;

import androidx.collection.ArrayMap;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.translate.core.TranslateApp;

public final class OfflineMigrationBannerReporter implements OfflinePackagesAnalyticEvents {
    public final void reportButtonTap(int action) {
        // Button taps use BannerTypes.buttonName and shows use bannerName, so the same int can
        // give different type strings.
        String type = BannerTypes.buttonName(action);
        TranslateAnalytics metrica = Metrica.analytics;
        ArrayMap params = Analytics.newParams(metrica, 0);
        params.put("ucid", metrica.ucidProvider.getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, "type", type);
        AppMetrica.reportEvent("offline_migration_banner_button_tap", params);
    }

    public final void reportBannerShown(int action) {
        String type = BannerTypes.bannerName(action);
        TranslateAnalytics metrica = Metrica.analytics;
        ArrayMap params = Analytics.newParams(metrica, 0);
        params.put("ucid", metrica.ucidProvider.getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, "type", type);
        AppMetrica.reportEvent("offline_migration_banner_show", params);
    }
}
