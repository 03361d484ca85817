package unnamed.ttspanel;

import android.view.View;

import unnamed.TranslationFragment;
import unnamed.TtsControlsPresenter;

/**
 * The click listener TtsControlsPresenter sets on its controls: kind 0 the translate control, 1 the
 * secondary control, 2 the speaker, 3 the primary control, 4 the tertiary control
 * (unnamed.ControlClickListener is another meaning: TranslateResultView's controls). The tree holds
 * no body for these kinds but the speaker's.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final TtsControlsPresenter presenter;
    public final byte kind;

    public ControlClickListener(TtsControlsPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 2) {
            // The speaker reads the translation aloud. The panel's speaker plays on stream 1
            // (OcrTranslatePresenter.mapClientId and TranslateInputPresenter.updateSoundState give
            // stream 1 to this speaker), which TranslateInputPresenter.speak picks for kind 1, in the
            // target language; the speaker's last state tells whether it can (as the input's speaker).
            TranslationFragment fragment = this.presenter.model;
            if (fragment != null) {
                fragment.getPresenter().speak(fragment.getTranslationText(), this.presenter.speakerView.lastTtsState, 1, 0, 0);
            }
            return;
        }
        throw new UnsupportedOperationException("TtsControlsPresenter control click kind " + this.kind + ": no body in the tree");
    }
}
