package unnamed;

import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds the realtime OCR mode hint: the stub of its view and the state it shows.
 */
public final class OcrHintController {
    /** The AnchoredView stub that holds the hint's compose view. */
    public Object hintView;
    /** A MutableStateFlow of OcrHintState. */
    public Object state;

    /**
     * While capturing the hint asks to focus on text; once capturing stops it asks to take the
     * photo.
     */
    public final void onCapturingChanged(boolean capturing) {
        ((MutableStateFlow) this.state).setValue(capturing ? OcrHintState.SHOWING_FOCUS_ON_TEXT : OcrHintState.SHOWING_TAKE_PHOTO);
    }

    /** The camera's mode switch updates the hint as the capturing flag does (GUESS: same call). */
    public final void onCameraModeChanged(boolean capturing) {
        onCapturingChanged(capturing);
    }

    /**
     * The hint follows the mode (realtime asks to focus on text, photo mode to take the photo) and
     * hides while the download popup shows (GUESS).
     */
    public final void updateMode(boolean realtime, boolean popupShown) {
        if (popupShown) {
            ((MutableStateFlow) this.state).setValue(OcrHintState.HIDDEN);
            return;
        }
        onCapturingChanged(realtime);
    }

    /**
     * Follows the hint state (RealtimeOcrView collects it while its lifecycle scope lives): a hint
     * with a text shows its view, HIDDEN and DESTROYED hide it. A view not made yet stays unmade.
     */
    public final void onStateChanged(OcrHintState state) {
        StubView stub = (StubView) this.hintView;
        if (stub == null) {
            return;
        }
        if (state == OcrHintState.SHOWING_FOCUS_ON_TEXT || state == OcrHintState.SHOWING_TAKE_PHOTO) {
            stub.getView().setVisibility(View.VISIBLE);
        } else if (stub.isInitialized()) {
            stub.getView().setVisibility(View.GONE);
        }
    }
}
