/*
 * Receives the engine's utterance callbacks, which may arrive on a background thread, and forwards
 * them as messages to the player's Handler. A finish sends what 0 with an error code in obj, and a
 * start sends what 1. detach drops pending messages and the handler, so later callbacks are
 * ignored.
 */
package ru.yandex.translate.core.tts;

import android.os.Handler;
import android.speech.tts.UtteranceProgressListener;

class TTSNativePlayer$ProgressListener extends UtteranceProgressListener {

    private volatile Handler handler;

    public TTSNativePlayer$ProgressListener(Handler handler) {
        this.handler = handler;
    }

    private void sendMessage(int what, Object o) {
        // Reads the volatile field once, so a concurrent detach cannot null it between the check
        // and the send.
        Handler current = handler;
        if (current == null) {
            return;
        }

        current.obtainMessage(what, o).sendToTarget();
    }

    public void detach() {
        if (handler == null) {
            return;
        }

        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onDone(String utteranceId) {
        // Code 0 in obj means the utterance finished without error.
        sendMessage(0, 0);
    }

    @Deprecated
    @Override
    public void onError(String utteranceId) {
        sendMessage(0, 1);
    }

    @Override
    public void onError(String utteranceId, int errorCode) {
        sendMessage(0, TTSNativePlayer.mapErrorCode(errorCode));
    }

    @Override
    public void onStart(String utteranceId) {
        sendMessage(1, null);
    }
}
