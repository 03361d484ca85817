package ru.yandex.mt.text_translator;

public interface TextTranslatorListener {

    /**
     * tag and textTranslatorData are the values passed to translate.
     */
    void onResult(int tag, TextTranslatorData textTranslatorData, TextTranslatorResult textTranslatorResult);

    void onError(int tag, TextTranslatorData textTranslatorData, Throwable error);

    // The same two events under the names the OCR translation model declares; the translator
    // calls onResult and onError only, so a listener that declares these hands those on to them.

    default void onTranslateResult(int tag, TextTranslatorData textTranslatorData, TextTranslatorResult textTranslatorResult) {
    }

    default void onTranslateError(int tag, TextTranslatorData textTranslatorData, Throwable error) {
    }

}
