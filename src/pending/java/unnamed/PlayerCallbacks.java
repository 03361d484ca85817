/*
 * Callback interface for a player-like component, with hooks for resume, pause and stop plus
 * moves, transitions, creation, clearing and per-frame bounds updates.
 */
package unnamed;

public interface PlayerCallbacks {
    void onResume();
    void onPause();
    void onStop();

    void onMove(TextValue2 addedTimeline, TextValue2 removedTimeline);
    void onTransition(TextValue2 mediaItem, TransitionReason reason, TransitionTimeline timeline, TransitionManifest manifest);
    void onCreate(TextValue2 timeline, ScanCounter trackGroups, InputState trackSelections, ConsumerCallback manifest, Bounds timeline2, Bounds manifest2);

    void onClear();
    void onFrame(Bounds bounds);

}
