package unnamed;

import android.view.View;

import unnamed.prefsqueue.CompleterState;

/**
 * The text input of a view: the commands (TextInputCommand) sent since the last update, folded by
 * one posted update (TaggedRunnable tag 17) into starting or stopping input and the keyboard.
 */
public final class CompositeFocusState {
    public final View view;
    public final CompleterState input;
    public final CommandVector requestQueue = new CommandVector();
    /** The posted update, or null when none is pending. */
    public Runnable scheduledUpdate;

    public CompositeFocusState(View view, CompleterState input) {
        this.view = view;
        this.input = input;
    }
}
