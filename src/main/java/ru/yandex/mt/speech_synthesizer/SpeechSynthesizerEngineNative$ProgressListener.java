/*
 * Receives TextToSpeech progress callbacks, which may arrive on another thread, and turns each
 * into a Handler message so the engine handles it on its handler's thread. Done and both error
 * callbacks send MESSAGE_ON_DONE with an Integer code (0 for done). Start sends MESSAGE_ON_START
 * with no payload. Utterance ids are ignored.
 */
package ru.yandex.mt.speech_synthesizer;

import android.os.Handler;
import android.speech.tts.UtteranceProgressListener;

class SpeechSynthesizerEngineNative$ProgressListener extends UtteranceProgressListener {
  static final int MESSAGE_ON_DONE = 0;
  static final int MESSAGE_ON_START = 1;

  /**
   * Volatile because release runs on the engine's thread while callbacks read the field from the
   * service's thread.
   */
  private volatile Handler handler;

  public SpeechSynthesizerEngineNative$ProgressListener(Handler handler) {
    this.handler = handler;
  }

  @Override
  public void onDone(String utteranceId) {
    postMessage(MESSAGE_ON_DONE, 0);
  }

  @Override
  @Deprecated
  public void onError(String utteranceId) {
    postMessage(MESSAGE_ON_DONE, 2);
  }

  @Override
  public void onError(String utteranceId, int errorCode) {
    postMessage(MESSAGE_ON_DONE, SpeechSynthesizerEngineNative.mapErrorCode(errorCode));
  }

  @Override
  public void onStart(String utteranceId) {
    postMessage(MESSAGE_ON_START, null);
  }

  public void release() {
    if (handler == null) {
      return;
    }

    // Drops messages already queued, so none reach the engine after shutdown.
    handler.removeCallbacksAndMessages(null);
    handler = null;
  }

  private void postMessage(int what, Object payload) {
    // Read once into a local, so a concurrent release cannot null it between the check and the
    // send.
    Handler current = handler;
    if (current == null) {
      return;
    }

    current.obtainMessage(what, payload).sendToTarget();
  }
}
