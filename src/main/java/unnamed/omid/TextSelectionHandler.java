package unnamed.omid;

/**
 * Named only by WebViewAdapter.trackLoaded, which nothing calls: the video ad's properties it
 * publishes with the loaded event (skippable, the skip offset, the player position); no other
 * member known. (TextSelectionHandler means another class in package unnamed.)
 */
public final class TextSelectionHandler {
    public final boolean isRegistered;
    public final Float receiverOrTouchTarget;
    public final Object selectionState;

    public TextSelectionHandler(boolean isRegistered, Float receiverOrTouchTarget, Object selectionState) {
        this.isRegistered = isRegistered;
        this.receiverOrTouchTarget = receiverOrTouchTarget;
        this.selectionState = selectionState;
    }
}
