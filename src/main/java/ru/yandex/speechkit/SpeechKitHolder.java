package ru.yandex.speechkit;

/**
 * Holds the process-wide SpeechKit, created on first use.
 */
final class SpeechKitHolder {
    static final SpeechKit INSTANCE = new SpeechKit();

    private SpeechKitHolder() {
    }
}
