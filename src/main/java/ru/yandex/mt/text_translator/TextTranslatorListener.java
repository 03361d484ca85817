package ru.yandex.mt.text_translator;

public interface TextTranslatorListener {

    /**
     * tag and textTranslatorData are the values passed to translate.
     */
    void onResult(int tag, TextTranslatorData textTranslatorData, TextTranslatorResult textTranslatorResult);

    void onError(int tag, TextTranslatorData textTranslatorData, Throwable error);

}
