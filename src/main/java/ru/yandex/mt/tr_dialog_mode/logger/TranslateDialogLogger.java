package ru.yandex.mt.tr_dialog_mode.logger;

/**
 * Analytics events of the dialog mode screen.
 */
public interface TranslateDialogLogger {

    void logDialogShown();

    void logDialogClosed();

    void logSettingsOpened();

    void logSettingsClosed();

    void logTranslationResult(String lang, int resultTextLen, int inputTextLen);

    void logAutoplayChanged(String ttsLang, boolean isOn);

    void logLangPair(String lang1, String lang2);

    void logSourceLang(String lang);

    void logTargetLang(String lang);

    // The same events under the names the older dialog model (DialogModelImpl) calls. GUESS: each is
    // handed to the event above that names the same thing; the voice start and stop, the swap and
    // the typed input have no event of their own here, so they report nothing.

    default void logShown() {
        logDialogShown();
    }

    default void logTranslate(String lang, int len, int lenDiff) {
        logTranslationResult(lang, len, lenDiff);
    }

    default void logTranslationStart(String lang) {
        logSourceLang(lang);
    }

    default void logSpeech(String lang, boolean isAutoPlay) {
        logAutoplayChanged(lang, isAutoPlay);
    }

    default void logLanguageSwitch(String lastLang, String lang) {
        logLangPair(lastLang, lang);
    }

    default void logVoiceStart() {
    }

    default void logVoiceStop() {
    }

    default void logSwap() {
    }

    default void logInput(String text) {
    }
}
