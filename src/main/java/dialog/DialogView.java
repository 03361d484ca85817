package dialog;

import android.view.View;

/**
 * The dialog-mode screen as its microphone views see it: the listener they are given is this
 * view, and a click on an enabled mic button is passed to it.
 */
public interface DialogView {

    /**
     * The mic button of micView was clicked while enabled.
     */
    void onMicClick(View micView);
}
