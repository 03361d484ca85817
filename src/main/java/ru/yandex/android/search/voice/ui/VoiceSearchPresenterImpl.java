package ru.yandex.android.search.voice.ui;

import recognition.RecognitionController;
import ru.yandex.searchlib.speechengine.SpeechAdapter;

/**
 * The recognition controller behind a presenter: it starts and stops the adapter as the screen
 * asks and tells the layout's listener when a recognition starts.
 */
public class VoiceSearchPresenterImpl extends RecognitionController implements VoiceSearchPresenter {

    public VoiceSearchPresenterImpl(SpeechAdapter adapter) {
        super(adapter);
    }

    @Override
    public final void attachView(VoiceSearchLayout view) {
        this.view = view;
    }

    @Override
    public final void detachView() {
        this.view = null;
    }

    @Override
    public final void startRecognition() {
        state = STATE_IDLE;
        if (view != null) {
            view.setState(0);
        }
        adapter.start(this);
        final VoiceSearchLayout.RecognitionListener listener = getListener();
        if (listener != null) {
            listener.onRecognitionStarted();
        }
    }

    /**
     * Stops as the search screen does when paused: an active recognition is stopped, then the
     * adapter is cancelled and the state goes back to idle.
     */
    @Override
    public final void stopRecognition() {
        if (state == STATE_READY || state == STATE_SPEECH) {
            stopRecognition(2);
        }
        adapter.stop();
        state = STATE_IDLE;
    }

    @Override
    public final void retry() {
        adapter.stop();
        startRecognition();
    }
}
