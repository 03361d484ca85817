/*
 * Names three recognition granularities, each with a fixed integer code from 0 to 2.
 */
package ru.yandex.translate.core.ocr.domains;

public enum RecognitionType {
    WORDS(0),
    LINES(1),
    BLOCKS(2);

    public final int code;

    RecognitionType(int code) {
        this.code = code;
    }
}
