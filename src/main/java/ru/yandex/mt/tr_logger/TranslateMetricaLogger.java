/*
 * Implements TranslateLogger by sending each call to YandexMetrica.reportEvent under a fixed event
 * name. Every event starts from a fresh map holding the "ucid" value, which is fetched from the
 * provider on each call. Each method then adds its own keys. Flags are sent as "1"/"0" strings or
 * as named values. The speech events turn clientId into a location, and for TTS also into a source
 * or target type.
 */
package ru.yandex.mt.tr_logger;

import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.mt.android.utils.StringUtils;

public class TranslateMetricaLogger implements TranslateLogger {

    private final TranslateMetricaLogger$MetricaUuidProvider uuidProvider;

    public TranslateMetricaLogger(TranslateMetricaLogger$MetricaUuidProvider uuidProvider) {
        this.uuidProvider = uuidProvider;
    }

    @Override
    public void logTtsPlay(int clientId, String lang, String text, boolean slow, boolean failed,
                           boolean isLongpress) {
        // clientId is mapped twice, and an id outside 1–5 throws IllegalArgumentException before
        // anything is reported. Example: id 4 gives type "source" and location "ocr".
        Map<String, Object> params = createBaseParams();
        params.put("type", getClientType(clientId));
        params.put("lang", lang);
        params.put("len", StringUtils.getLength(text));
        params.put("speed", slow ? "slow" : "default");
        params.put("failed", failed ? "1" : "0");
        // A long press picks the "native" engine; otherwise it is "yandex".
        params.put("engine", isLongpress ? "native" : "yandex");
        params.put("location", getClientLocation(clientId));

        YandexMetrica.reportEvent("tts_play", params);
    }

    @Override
    public void logAsrRecognize(int clientId, String lang, String text, boolean isCancelled,
                                boolean isLongpress) {
        Map<String, Object> params = createBaseParams();
        params.put("lang", lang);
        // Unlike TTS, which sends only the length, this sends the recognised text itself. There is
        // no "type" key, but an invalid clientId still throws through getClientLocation.
        params.put("text", text);
        // A cancelled recognition is reported as a failure.
        params.put("failed", isCancelled ? "1" : "0");
        params.put("engine", isLongpress ? "native" : "yandex");
        params.put("location", getClientLocation(clientId));

        YandexMetrica.reportEvent("asr_recognize", params);
    }

    @Override
    public void logHistoryClear() {
        YandexMetrica.reportEvent("dialog_history_clear", createBaseParams());
    }

    @Override
    public void logSettingsOpen() {
        YandexMetrica.reportEvent("dialog_settings_open", createBaseParams());
    }

    @Override
    public void logTextModified(String lang, int oldLength, int length) {
        Map<String, Object> params = createBaseParams();
        params.put("lang", lang);
        // Lengths go in as integers, while the flags elsewhere are strings.
        params.put("old_len", oldLength);
        params.put("new_len", length);

        YandexMetrica.reportEvent("dialog_text_modified", params);
    }

    @Override
    public void logDialogModeOpen() {
        YandexMetrica.reportEvent("dialog_mode_open", createBaseParams());
    }

    @Override
    public void logMicTap(String lang, boolean enabled) {
        Map<String, Object> params = createBaseParams();
        params.put("lang", lang);
        // The enabled flag is reported under the key "activated".
        params.put("activated", enabled ? "1" : "0");

        YandexMetrica.reportEvent("dialog_mic_tap", params);
    }

    @Override
    public void logLangSelectOpen(String lang1, String lang2) {
        Map<String, Object> logParams = createBaseParams();
        // lang1 is reported as the source language and lang2 as the target.
        logParams.put("source_lang", lang1);
        logParams.put("target_lang", lang2);

        YandexMetrica.reportEvent("dialog_langselect_open", logParams);
    }

    @Override
    public void logSwipeMenuOpen() {
        YandexMetrica.reportEvent("dialog_swipe_menu_open", createBaseParams());
    }

    @Override
    public void logTextEdit(String lang) {
        Map<String, Object> params = createBaseParams();
        params.put("lang", lang);

        YandexMetrica.reportEvent("dialog_text_edit", params);
    }

    @Override
    public void logTextDelete(String lang) {
        Map<String, Object> params = createBaseParams();
        params.put("lang", lang);

        YandexMetrica.reportEvent("dialog_text_delete", params);
    }

    private Map<String, Object> createBaseParams() {
        // A new map per event keeps one event's keys out of another's, and asking the provider
        // each time picks up a changed id.
        Map<String, Object> params = new HashMap<>();
        params.put("ucid", uuidProvider.getUuid());
        return params;
    }

    /**
     * Odd ids 1, 3 and 5 are "target", and 2 and 4 are "source"; any other id throws.
     */
    private static String getClientType(int clientId) {
        switch (clientId) {
            case 1:
            case 3:
            case 5:
                return "target";
            case 2:
            case 4:
                return "source";
            default:
                throw new IllegalArgumentException("Invalid clientId!");
        }
    }

    /**
     * Together with getClientType, each id from 1 to 5 names a distinct pair. Example: 3 is target
     * in "dialog", while 2 is source in "translation".
     */
    private static String getClientLocation(int clientId) {
        switch (clientId) {
            case 1:
            case 2:
                return "translation";
            case 3:
                return "dialog";
            case 4:
            case 5:
                return "ocr";
            default:
                throw new IllegalArgumentException("Invalid clientId!");
        }
    }
}
