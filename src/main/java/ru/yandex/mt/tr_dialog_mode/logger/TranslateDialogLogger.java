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
}
