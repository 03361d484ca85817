/*
 * Implements the combined logger by sending each call to YandexMetrica as a named event with a
 * parameter map. Every map starts from createBaseParams, which adds the user id from the injected
 * provider. The speech events also carry a role and a screen location derived from the client id.
 * Flags are sent as "1" or "0" strings, and lengths and language codes are sent as given.
 */
package ru.yandex.translate.core;

import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.mt.android.utils.StringUtils;

public class TranslateMetricaLogger implements TranslateLogger {

    /**
     * The provider is queried on every event, so a changed id shows up in later events.
     */
    private final MetricaUuidProvider uuidProvider;

    public TranslateMetricaLogger(MetricaUuidProvider uuidProvider) {
        this.uuidProvider = uuidProvider;
    }

    @Override
    public void log(int clientId, String direction, String text, boolean beautified,
                    boolean isFailed, boolean userTts) {
        Map<String, Object> params = createBaseParams();
        // The clientId is resolved twice, once for type and once for location. An id outside 1 to
        // 5 throws IllegalArgumentException, and no event is sent. For example, clientId 4 gives
        // type source and location ocr.
        params.put("type", getClientRole(clientId));
        params.put("lang", direction);
        params.put("len", StringUtils.safeLength(text));
        params.put("speed", beautified ? "slow" : "default");
        params.put("failed", isFailed ? "1" : "0");
        params.put("engine", userTts ? "native" : "yandex");
        params.put("location", getClientLocation(clientId));
        YandexMetrica.reportEvent("tts_play", params);
    }

    @Override
    public void logRecognition(int clientId, String lang, String recognizedText,
                               boolean isFailed, boolean userSpeech) {
        Map<String, Object> params = createBaseParams();
        params.put("lang", lang);
        params.put("text", recognizedText);
        params.put("failed", isFailed ? "1" : "0");
        params.put("engine", userSpeech ? "native" : "yandex");
        // Only the location is derived here, so an unknown clientId still throws, but only after
        // the other parameters are filled in.
        params.put("location", getClientLocation(clientId));
        YandexMetrica.reportEvent("asr_recognize", params);
    }

    @Override
    public void logSettingsOpened() {
        YandexMetrica.reportEvent("dialog_history_clear", createBaseParams());
    }

    @Override
    public void logSettingsClosed() {
        YandexMetrica.reportEvent("dialog_settings_open", createBaseParams());
    }

    @Override
    public void logTranslationResult(String lang, int resultTextLen, int inputTextLen) {
        Map<String, Object> params = createBaseParams();
        params.put("lang", lang);
        // old_len takes resultTextLen and new_len takes inputTextLen, in the order of the method's
        // parameters.
        params.put("old_len", resultTextLen);
        params.put("new_len", inputTextLen);
        YandexMetrica.reportEvent("dialog_text_modified", params);
    }

    @Override
    public void logDialogShown() {
        YandexMetrica.reportEvent("dialog_mode_open", createBaseParams());
    }

    @Override
    public void logAutoplayChanged(String ttsLang, boolean isOn) {
        Map<String, Object> params = createBaseParams();
        params.put("lang", ttsLang);
        params.put("activated", isOn ? "1" : "0");
        YandexMetrica.reportEvent("dialog_mic_tap", params);
    }

    @Override
    public void logLangPair(String lang1, String lang2) {
        Map<String, Object> params = createBaseParams();
        params.put("source_lang", lang1);
        params.put("target_lang", lang2);
        YandexMetrica.reportEvent("dialog_langselect_open", params);
    }

    @Override
    public void logDialogClosed() {
        YandexMetrica.reportEvent("dialog_swipe_menu_open", createBaseParams());
    }

    @Override
    public void logSourceLang(String lang) {
        Map<String, Object> params = createBaseParams();
        params.put("lang", lang);
        YandexMetrica.reportEvent("dialog_text_edit", params);
    }

    @Override
    public void logTargetLang(String lang) {
        Map<String, Object> params = createBaseParams();
        params.put("lang", lang);
        YandexMetrica.reportEvent("dialog_text_delete", params);
    }

    /**
     * Builds a fresh HashMap on each call, so event-specific keys never leak into other events.
     */
    private Map<String, Object> createBaseParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("ucid", uuidProvider.getUuid());
        return params;
    }

    /**
     * Maps client ids 2 and 4 to source, and ids 1, 3 and 5 to target. The switch has no default,
     * so any other id falls through to the exception.
     */
    private static String getClientRole(int clientId) {
        switch (clientId) {
            case 2:
            case 4:
                return "source";
            case 1:
            case 5:
            case 3:
                return "target";
        }
        throw new IllegalArgumentException("Invalid clientId!");
    }

    /**
     * Groups client ids by screen: 1 and 2 are translation, 4 and 5 are ocr, and 3 is dialog.
     * Other ids throw.
     */
    private static String getClientLocation(int clientId) {
        switch (clientId) {
            case 2:
            case 1:
                return "translation";
            case 4:
            case 5:
                return "ocr";
            case 3:
                return "dialog";
        }
        throw new IllegalArgumentException("Invalid clientId!");
    }

    /**
     * Supplies the ucid value that is added to every event.
     */
    public interface MetricaUuidProvider {

        String getUuid();

    }
}
