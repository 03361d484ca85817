/*
 * Turns text-to-speech progress callbacks into Handler messages. Start sends what 1 with no
 * payload. Done and error send what 0 with an Integer status: 0 for done, 2 for a plain error, and
 * 1, 2 or 3 according to the error code.
 */
package unnamed;

import android.os.Handler;
import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final Handler handler;

    public TtsProgressListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void onStart(String utteranceId) {
        // Posting through the handler moves the handling onto the handler's own thread.
        this.handler.obtainMessage(1, null).sendToTarget();
    }

    @Override
    public final void onDone(String utteranceId) {
        Integer payload = 0;
        this.handler.obtainMessage(0, payload).sendToTarget();
    }

    @Override
    public final void onError(String utteranceId) {
        Integer payload = 2;
        this.handler.obtainMessage(0, payload).sendToTarget();
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        int messageCode;
        // -9 gives 3; -7 and -6 give 1; any other code, such as -5, gives 2, the same status as
        // the one-argument onError.
        if (errorCode == -9) {
            messageCode = 3;
        } else if (errorCode == -7 || errorCode == -6) {
            messageCode = 1;
        } else {
            messageCode = 2;
        }

        Integer payload = messageCode;
        this.handler.obtainMessage(0, payload).sendToTarget();
    }
}
