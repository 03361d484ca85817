package recognition;

import android.text.TextUtils;

import ru.yandex.android.search.voice.ui.VoiceSearchLayout;
import ru.yandex.searchlib.speechengine.SpeechAdapter;
import ru.yandex.translate.R;

/**
 * Runs one voice recognition on a speech adapter and shows it on the view: the adapter reports
 * its events here (this is the adapter's listener), the view shows the state and reports errors,
 * and the final text goes to the layout's RecognitionListener.
 */
// GUESS: the states and what each event shows are worked out from VoiceSearchLayout.setState and
// from the activity, which stops a recognition only in states 1 and 2.
public class RecognitionController implements voicesearch.RecognitionController {

    /** Nothing runs, or a start was asked and the recognizer is not ready yet. */
    public static final int STATE_IDLE = 0;
    /** The recognizer waits for speech. */
    public static final int STATE_READY = 1;
    /** The user speaks. */
    public static final int STATE_SPEECH = 2;
    /** Ended with a result or an error. */
    public static final int STATE_DONE = 3;

    public final SpeechAdapter adapter;

    public int state = STATE_IDLE;

    /** Attached while the screen is shown; null while paused. */
    public RecognitionView view;

    public RecognitionController(SpeechAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Stops the running recognition; nothing more is shown or reported for it.
     *
     * @param reason why it stops (2: the screen went away); not reported
     */
    public final void stopRecognition(int reason) {
        state = STATE_DONE;
        adapter.stop();
    }

    @Override
    public void onReadyForSpeech() {
        state = STATE_READY;
        if (view != null) {
            view.setState(1);
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        state = STATE_SPEECH;
        if (view != null) {
            view.setState(2);
        }
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        if (view instanceof VoiceSearchLayout) {
            ((VoiceSearchLayout) view).rippleController.onVolumeChanged(rmsdB);
        }
    }

    @Override
    public void onEndOfSpeech() {
        if (view != null) {
            view.setState(3);
        }
    }

    @Override
    public void onResult(String text, boolean isFinal) {
        if (view instanceof VoiceSearchLayout && text != null) {
            ((VoiceSearchLayout) view).partialResultText.setText(text);
        }
        if (!isFinal) {
            return;
        }
        state = STATE_DONE;
        if (TextUtils.isEmpty(text)) {
            // Nothing was recognized: shown as an error the user can retry.
            if (view != null) {
                view.showError(R.string.searchlib_voice_error_no_match, "no_match");
            }
            return;
        }
        if (view != null) {
            view.setState(3);
        }
        final VoiceSearchLayout.RecognitionListener listener = getListener();
        if (listener != null) {
            listener.onRecognitionResult(text);
        }
    }

    /**
     * @param error 1 for network and server errors, 2 for any other failure
     */
    @Override
    public void onError(int error) {
        state = STATE_DONE;
        final String errorKey = error == 1 ? "network" : "recognition";
        // The view reports the error to its listener.
        if (view != null) {
            view.showError(error == 1 ? R.string.searchlib_voice_error_network
                    : R.string.searchlib_voice_error_no_match, errorKey);
        }
    }

    /** The listener of the attached layout; null when no layout is attached. */
    public final VoiceSearchLayout.RecognitionListener getListener() {
        return view instanceof VoiceSearchLayout ? ((VoiceSearchLayout) view).recognitionListener : null;
    }
}
