package ru.yandex.mt.voice_recognizer;

/**
 * Analytics event of one finished or failed speech recognition.
 */
public interface VoiceRecognizerLogger {

    void logRecognition(int clientId, String lang, String recognizedText, boolean isFailed, boolean userSpeech);
}
