package unnamed.ttspanel;

import android.view.View;

import unnamed.EventInfo;
import unnamed.PendingCardRequest;
import unnamed.TranslateInputPresenter;
import unnamed.TranslationFragment;
import unnamed.TranslationMeta;
import unnamed.TtsControlsPresenter;

/**
 * The click listener TtsControlsPresenter sets on its controls: kind 0 the translate control, 1 the
 * favourite control (secondaryControl), 2 the speaker, 3 the copy control (primaryControl), 4 the
 * share control (tertiaryControl) (unnamed.ControlClickListener is another meaning:
 * TranslateResultView's controls). Each goes to the translation screen's own handler for its action,
 * for the whole translation shown on the translation screen (TranslationMeta location 1, the first
 * block, as the translation menu's answers). Which control is which action (GUESS, from the tree):
 * the favourite control is the checkable one whose state 2 reads as checked (ToggleAccessibilityDelegate),
 * with the bookmark's states (1 not saved, 2 saved, 3 disabled) and the id the quick translation
 * screen gives its bookmark control; TranslateInputPresenter.displayTranslation shows the panel's
 * copy, share and favourite buttons and null-checks only the copy one, as primaryControl alone may be
 * missing. The translate control's action (kind 0, IconControlBinder's control) is not in the tree.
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
        if (this.kind == 1 || this.kind == 3 || this.kind == 4) {
            TranslationFragment fragment = this.presenter.model;
            if (fragment == null) {
                return;
            }
            TranslateInputPresenter input = fragment.getPresenter();
            if (this.kind == 1) {
                // The favourite control, as the quick translation's bookmark control and the
                // translation menu's favourite answer: state 3 (disabled) shows why the translation
                // cannot be saved, state 2 (saved) lets the user pick its collections, any other
                // state saves it to the selected collection.
                int state = this.presenter.secondaryControl.getState();
                EventInfo request = input.state.currentRequest();
                input.pendingRequest = new PendingCardRequest(request, new TranslationMeta(1, 0, 0));
                input.onFavoriteResult(state != 3, state == 2, request, 1);
            } else if (this.kind == 3) {
                // The copy control copies the translation, reported as a button click (click type 3),
                // as TranslationUiEffectsHandler does for the translation card's TranslateRequestEvent.
                input.onWordLookup(fragment.getTranslationText(), 1, 3, new TranslationMeta(1, 0, 0));
            } else {
                // The share control shares the input and its translation.
                fragment.shareTranslation(new TranslationMeta(1, 0, 0), null);
            }
            return;
        }
        throw new UnsupportedOperationException("TtsControlsPresenter control click kind " + this.kind + ": no body in the tree");
    }
}
