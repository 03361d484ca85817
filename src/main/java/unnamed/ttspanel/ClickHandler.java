package unnamed.ttspanel;

import android.view.View;

import unnamed.TtsControlsPresenter;

/**
 * The click listener of TtsControlsPresenter's AI chat entry buttons, set by toggleAiChatButton
 * (kind 0 the tablet button, kind 1 the phone one; unnamed.ClickHandler is another meaning). Both
 * open the chat sheet through requestSpeech, which reports the entry button click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final TtsControlsPresenter presenter;
    public final byte kind;

    public ClickHandler(TtsControlsPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.requestSpeech();
    }
}
