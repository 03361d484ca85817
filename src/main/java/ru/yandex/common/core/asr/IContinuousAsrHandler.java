/*
 * Contract for turning recognizer text, initial text and finality into output.
 */
package ru.yandex.common.core.asr;

public interface IContinuousAsrHandler {

    void handleResult(String text, String initialText, boolean finalResult);
}
