/*
 * Sends ad lifecycle events (click, load, load failure and impression) to AppMetrica. Each method
 * builds a fresh parameter map that starts with the user id from the shared TranslateAnalytics
 * ucid provider and the current TranslateApp session id. It then adds the placement and the fields
 * for that event. Impression reporting first parses a JSON payload for currency, revenue and block
 * id.
 */
package unnamed;

import androidx.collection.ArrayMap;
import io.appmetrica.analytics.AppMetrica;

import org.json.JSONObject;

import ru.yandex.translate.core.TranslateApp;

public final class AdEventReporter {
    public final TranslateAnalytics analytics;

    public AdEventReporter(TranslateAnalytics translateAnalytics) {
        this.analytics = translateAnalytics;
    }

    /**
     * The ad_type key is added only when the second argument is non-null, so events without a type
     * leave it out; initializeOnce runs before reportEvent.
     */
    public final void reportAdClick(String str, String str2) {
        ArrayMap parameters = new ArrayMap(0);
        parameters.put("ucid", analytics.ucidProvider.getUcid());
        parameters.put("sid", TranslateApp.sessionId);
        parameters.put("placement", str);
        if (str2 != null) {
            parameters.put("ad_type", str2);
        }
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("ad_clicked", parameters);
    }

    /**
     * The argument order differs from the other methods: the first argument is the failure message
     * and the second is the placement, and both go to putPairs under those keys.
     */
    public final void reportAdLoadFailed(String str, String str2) {
        ArrayMap parameters = new ArrayMap(0);
        parameters.put("ucid", analytics.ucidProvider.getUcid());
        parameters.put("sid", TranslateApp.sessionId);
        Analytics.putPairs(parameters, "message", str, "placement", str2);
        AppMetrica.reportEvent("ad_load_failed", parameters);
    }

    public final void reportAdLoaded(String str, String str2) {
        ArrayMap parameters = new ArrayMap(0);
        parameters.put("ucid", analytics.ucidProvider.getUcid());
        parameters.put("sid", TranslateApp.sessionId);
        parameters.put("placement", str);
        if (str2 != null) {
            parameters.put("ad_type", str2);
        }
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("ad_loaded", parameters);
    }

    /**
     * A null payload yields four empty strings. Otherwise optString reads currency, revenue and
     * blockId, giving an empty string for any missing key, and the whole JSON text is kept as
     * rawData. LocalizedText only carries the four values here; they are read back through getId,
     * getTitle, getSubtitle and getUrl.
     */
    public final void reportAdImpression(String str, String str2, String str3) {
        LocalizedText impressionData;
        try {
            if (str3 == null) {
                impressionData = new LocalizedText("", "", "", "");
            } else {
                // Malformed JSON makes this constructor throw the checked JSONException, which the
                // catch below rethrows unchanged.
                JSONObject json = new JSONObject(str3);
                impressionData = new LocalizedText(
                        json.optString("currency"),
                        json.optString("revenue"),
                        json.optString("blockId"),
                        str3
                );
            }
            String currency = impressionData.getId();
            String revenue = impressionData.getTitle();
            String blockId = impressionData.getSubtitle();
            String rawData = impressionData.getUrl();
            ArrayMap parameters = new ArrayMap(0);
            parameters.put("ucid", analytics.ucidProvider.getUcid());
            parameters.put("sid", TranslateApp.sessionId);
            parameters.put("placement", str);
            if (str2 != null) {
                parameters.put("ad_type", str2);
            }
            parameters.put("currency", currency);
            parameters.put("revenue", revenue);
            Analytics.putPairs(parameters, "blockId", blockId, "rawData", rawData);
            AppMetrica.reportEvent("ad_track_impression", parameters);
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw statement never completes; it only tells
            // the compiler that the method ends here.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is, checked
        // or not, and callers need no throws clause.
        throw (T) thrown;
    }
}
