package unnamed;

import androidx.collection.ArrayMap;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.mt.language.select.api.LangSelectSource;
import ru.yandex.translate.core.TranslateApp;

/**
 * The analytics of the language sheet. The sheet reports its opening through tracker itself; this
 * reports the language chosen, by where the sheet was opened from. The dialog mode screen reports
 * its choices itself.
 */
public final class LangSelectReporter {
    public final TranslateAnalytics tracker;

    public LangSelectReporter(TranslateAnalytics tracker) {
        this.tracker = tracker;
    }

    public final void reportSelected(LangSelectSource source, String code, boolean isFrom) {
        TranslateAnalytics analytics = this.tracker;
        if (source instanceof LangSelectSource.Url) {
            analytics.reportUrlLangSelect(((LangSelectSource.Url) source).url, code, isFrom);
            return;
        }
        String event;
        String location;
        if (source instanceof LangSelectSource.Ocr) {
            event = "ocr_langselect_select";
            location = "ocr";
        } else if (source instanceof LangSelectSource.Translation) {
            event = "langselect_select";
            location = "translation";
        } else {
            return;
        }
        ArrayMap params = Analytics.newParams(analytics, 0);
        params.put("ucid", analytics.ucidProvider.getUcid());
        params.put("sid", TranslateApp.sessionId);
        Analytics.putPairs(params, "type", isFrom ? "source" : "target", "lang", code);
        params.put("location", location);
        analytics.validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent(event, params);
    }
}
