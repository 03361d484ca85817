package views;

import android.view.View;

/**
 * Click handler of the dialog-mode views, one kind per view: 12 the dialog toolbar's back and
 * settings buttons, 23 the microphone view's language label, arrow and mic button, 24 the
 * permission error view's request button.
 * GUESS: what each kind did is not in the tree; the views that make these keep no listener (their
 * setListener drops it), so a click has no one to tell and does nothing.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
    }
}
