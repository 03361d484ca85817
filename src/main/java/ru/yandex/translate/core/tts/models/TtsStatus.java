/*
 * Playback phases, each with a numeric code from 0 to 3.
 */
package ru.yandex.translate.core.tts.models;

public enum TtsStatus {
    START(0),
    PREPARE(1),
    PLAY(2),
    STOP(3);

    public final int code;

    TtsStatus(int code) {
        this.code = code;
    }
}
