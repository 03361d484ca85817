/*
 * Read-only pairing of a text with its language, as TtsHolder implements it.
 */
package ru.yandex.translate.core.tts.models;

public interface ITtsHolder {

    String getText();

    String getLang();
}
