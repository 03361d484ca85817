package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.Track;

/**
 * SpeechKit's listener for the helper passed at construction; the final reference is never reassigned.
 */
public final class Holder implements RecognitionCallbacks {
    public final VoiceInputController owner;

    public Holder(VoiceInputController helper) {
        owner = helper;
    }

    // SpeechKit's callbacks for owner's session, passed on to owner's listeners. Speech begin and
    // end and music results are dropped.

    @Override
    public void onRecordingBegin() {
        owner.elapsedTimer.restart();
        ArrayList listeners = (ArrayList) owner.getListeners();
        for (int index = 0; index < listeners.size(); index++) {
            ((RequestListener) listeners.get(index)).onStateChanged(owner.sessionId);
        }
    }

    @Override
    public void onSpeechBegins() {
    }

    @Override
    public void onPowerUpdated(float amplitude) {
        ArrayList listeners = (ArrayList) owner.getListeners();
        for (int index = 0; index < listeners.size(); index++) {
            ((RequestListener) listeners.get(index)).onVolumeChanged(owner.sessionId, amplitude);
        }
    }

    /**
     * Empty hypotheses are ignored. Each text replaces the pending timeout with the later one, so
     * the session ends some time after the last text; a finished utterance is reported.
     */
    @Override
    public void onPartialResults(Recognition recognition, boolean endOfUtterance) {
        String text = recognition.getBestResultText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        owner.scheduleTimeout(false);
        ArrayList listeners = (ArrayList) owner.getListeners();
        for (int index = 0; index < listeners.size(); index++) {
            ((RequestListener) listeners.get(index)).onPartialResult(owner.sessionId, text, endOfUtterance);
        }
        if (endOfUtterance) {
            owner.reportRecognition(recognition.getRequestId(), text, owner.elapsedTimer.elapsed(TimeUnit.MILLISECONDS), false);
        }
    }

    @Override
    public void onSpeechEnds() {
    }

    @Override
    public void onRecordingDone() {
        owner.stop();
    }

    @Override
    public void onRecognitionDone(RecognizerSession recognizer) {
        owner.stop();
    }

    @Override
    public void onRecognitionFail(RecognizerSession recognizer, ru.yandex.speechkit.Error error) {
        owner.notifyError(error);
    }

    @Override
    public void onMusicResults(Track track) {
    }
}
