/*
 * Analytics events for the translator's dialog mode and speech features. Each method reports one
 * user action, some with a language, text, lengths or flags.
 */
package ru.yandex.mt.tr_logger;

public interface TranslateLogger {
    void logDialogModeOpen();

    /**
     * clientId must be one the implementation recognises; TranslateMetricaLogger throws for other
     * values.
     */
    void logAsrRecognize(int clientId, String lang, String text, boolean isCancelled, boolean isLongpress);

    void logTtsPlay(int clientId, String lang, String text, boolean slow, boolean failed, boolean isLongpress);

    void logTextEdit(String text);

    void logTextModified(String lang, int oldLength, int length);

    void logLangSelectOpen(String lang1, String lang2);

    void logMicTap(String lang, boolean enabled);

    void logSwipeMenuOpen();

    void logTextDelete(String text);

    void logHistoryClear();

    void logSettingsOpen();
}
