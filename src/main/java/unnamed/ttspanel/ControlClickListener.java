package unnamed.ttspanel;

import android.view.View;

import unnamed.TtsControlsPresenter;

/**
 * The click listener TtsControlsPresenter sets on its controls: kind 0 the translate control, 1 the
 * secondary control, 2 the speaker, 3 the primary control, 4 the tertiary control
 * (unnamed.ControlClickListener is another meaning: TranslateResultView's controls). The tree holds
 * no body for these kinds.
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
        throw new UnsupportedOperationException("TtsControlsPresenter control click kind " + this.kind + ": no body in the tree");
    }
}
