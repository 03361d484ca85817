/*
 * Progress listener installed on Lollipop and later. It handles start, done and the one-argument
 * error like the older listener, and adds the overload that receives the engine's own error code.
 */
package ru.yandex.translate.core.tts;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.speech.tts.UtteranceProgressListener;

import ru.yandex.common.utils.Log;

class NativeTtsInitializer$2 extends UtteranceProgressListener {

    final NativeTtsInitializer initializer;

    NativeTtsInitializer$2(NativeTtsInitializer initializer) {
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

    @SuppressLint("Override")
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onError(String utteranceId, int errorCode) {
        Log.d("TTS Error!");
        // The engine's code goes through mapErrorCode, e.g. ERROR_NETWORK_TIMEOUT becomes 6 and
        // ERROR_NOT_INSTALLED_YET becomes 0. Unlike the one-argument overload, this path does not
        // check connectivity.
        final int error = NativeTtsInitializer.toTtsErrorCode(initializer, errorCode);

        if (initializer.errorListener != null) {
            initializer.errorListener.onError(error);
        }
    }
}
