package unnamed;

/**
 * Receives the playback time ticks that DispatchingListeners fans out.
 */
public interface TimeListener {
    void dispatchTime(long now, long delay);
}
