/*
 * Callbacks an engine uses to report readiness, the start of synthesis, the start of playback, and
 * the end of an utterance with its error code (0 on success).
 */
package ru.yandex.mt.speech_synthesizer;

public interface SpeechSynthesizerEngine$SpeechSynthesizerEngineListener {
  void onEngineReady(SpeechSynthesizerEngine engine);

  void onEngineFinished(SpeechSynthesizerEngine engine, int errorCode);

  void onEngineSpeakStarted(SpeechSynthesizerEngine engine);

  void onEnginePlaybackStarted(SpeechSynthesizerEngine engine);
}
