package ru.yandex.translate.core.ocr.interactors;

/**
 * Answers whether photo translation reads a source language, by its code.
 */
public interface IOcrLangVerifier {

    /** True when the recognizer reads the language, online or with an offline package. */
    boolean isLangAvailable(String langCode);

    /** True when the online recognizer reads the language. */
    boolean isLangSupported(String langCode);

    /** Another name for isLangSupported. */
    boolean isSupported(String langCode);
}
