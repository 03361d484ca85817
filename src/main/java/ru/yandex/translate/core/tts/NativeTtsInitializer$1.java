/*
 * Progress listener installed on the system engine before Lollipop. A finished utterance goes to
 * the initializer's completion listener together with the engine, and an error becomes a code that
 * notifyError picks by connectivity.
 */
package ru.yandex.translate.core.tts;

import android.speech.tts.UtteranceProgressListener;

import ru.yandex.common.utils.Log;

class NativeTtsInitializer$1 extends UtteranceProgressListener {

    final NativeTtsInitializer initializer;

    NativeTtsInitializer$1(NativeTtsInitializer initializer) {
        super();
        this.initializer = initializer;
    }

    @Override
    public void onStart(String utteranceId) {
        Log.d("TTS Start!");
    }

    @Override
    public void onDone(String utteranceId) {
        Log.d("TTS Done!");
        if (initializer.completionListener != null) {
            initializer.completionListener.onCompletion(initializer.tts);
        }
    }

    @Override
    public void onError(String utteranceId) {
        Log.d("TTS Error!");
        initializer.notifyError();
    }
}
