/*
 * Builds and reports the "ocr_translation_navigate" analytics event. It gathers ucid, session id,
 * event id, direction and a card-mode flag into one map before sending.
 */
package unnamed;

import androidx.collection.ArrayMap;

import ru.yandex.translate.core.TranslateApp;

public final class OcrTranslationAnalytics {
    public final TranslateAnalytics analyticsSender;

    public OcrTranslationAnalytics(TranslateAnalytics analyticsSender) {
        this.analyticsSender = analyticsSender;
    }

    public final void logNavigate(int eventId, ActionParams action, boolean cardMode) {
        String direction = action.getDirection();

        ArrayMap params = new ArrayMap(0);
        params.put("ucid", this.analyticsSender.ucidProvider.getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, eventId, "len");
        params.put("dir", direction);
        // cardMode is sent as the string "1" or "0" rather than as a boolean.
        String value = cardMode ? "1" : "0";
        Analytics.putAndReport(params, "fromCard", value, "ocr_translation_navigate", params);
    }
}
