package unnamed;

/**
 * Start and stop of the playback that DispatchingListeners fans out.
 */
public interface StartStopListener {
    void onStart();

    void onStop();
}
