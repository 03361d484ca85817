/*
 * Adapts the SpeechKit RecognizerListener interface onto the owning YandexVoiceRecognizer.
 * Recording start and end, power level, partial results, recognition completion and errors are
 * forwarded unchanged to the owner. Each forwarded call keeps the originating recognizer, so the
 * owner can tell online and native recognizers apart. Speech-detected, speech-ends and
 * music-result events are accepted and dropped, so they never reach the owner's listeners.
 */
package ru.yandex.mt.voice_recognizer;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;
import ru.yandex.speechkit.Track;

class YandexVoiceRecognizer$RecognizerListenerImpl implements RecognizerListener {
    private final YandexVoiceRecognizer owner;

    YandexVoiceRecognizer$RecognizerListenerImpl(YandexVoiceRecognizer owner) {
        this.owner = owner;
    }

    @Override
    public void onRecordingBegin(Recognizer recognizer) {
        owner.onRecordingBegan(recognizer);
    }

    @Override
    public void onSpeechDetected(Recognizer recognizer) {
    }

    @Override
    public void onSpeechEnds(Recognizer recognizer) {
    }

    @Override
    public void onRecordingDone(Recognizer recognizer) {
        owner.onRecordingDone(recognizer);
    }

    @Override
    public void onPowerUpdated(Recognizer recognizer, float v) {
        owner.onPowerUpdated(recognizer, v);
    }

    @Override
    public void onPartialResults(Recognizer recognizer, Recognition recognition, boolean b) {
        // The boolean is handed on as the owner's endOfUtterance flag, which decides whether the
        // text is logged.
        owner.onPartialResults(recognizer, recognition, b);
    }

    @Override
    public void onRecognitionDone(Recognizer recognizer) {
        owner.onRecognitionDone(recognizer);
    }

    @Override
    public void onRecognizerError(Recognizer recognizer, Error error) {
        owner.onRecognizerError(recognizer, error);
    }

    @Override
    public void onMusicResults(Recognizer recognizer, Track track) {
    }
}
