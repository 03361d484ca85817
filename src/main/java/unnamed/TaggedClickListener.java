package unnamed;

import android.view.View;

/**
 * A tap on the capture hint's action (kind 4, the only kind the tree builds): the hint closes and
 * the caller's action, when it gave one, runs. GUESS: the hint closes on its action like on its
 * auto-hide.
 */
public final class TaggedClickListener implements View.OnClickListener {
    public final CaptureHintPopup popup;
    public final Runnable action;
    public final byte kind;

    public TaggedClickListener(CaptureHintPopup popup, Runnable action, byte kind) {
        this.popup = popup;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        popup.hideAction.cancel();
        popup.dismiss();
        if (action != null) {
            action.run();
        }
    }
}
