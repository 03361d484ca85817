/*
 * Sends one analytics event each time an item is inserted into history. The event carries the
 * ucid, the app session id and the card type as a location name.
 */
package unnamed;

import androidx.collection.ArrayMap;

import io.appmetrica.analytics.AppMetrica;

import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;

public final class HistoryEventReporter {
    public final TranslateAnalytics session;

    public HistoryEventReporter(TranslateAnalytics translateAnalytics) {
        this.session = translateAnalytics;
    }

    public final void reportHistoryInsert(int i) {
        // Locale.ROOT keeps the lowercased location independent of the device language.
        String lowerCase = CollectionEnumMappings.cardTypeName(i).toLowerCase(Locale.ROOT);
        TranslateAnalytics translateAnalytics = this.session;
        ArrayMap params = Analytics.newParams(translateAnalytics, 0);
        params.put("ucid", translateAnalytics.ucidProvider.getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, "location", lowerCase);
        AppMetrica.reportEvent("history_c3po_insert", params);
    }
}
