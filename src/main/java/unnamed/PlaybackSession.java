package unnamed;

/**
 * Named by SuspendActionLambda kind 27, which nothing builds, and ComponentLifecycleBinding: the
 * calls they make, no body known.
 */
public interface PlaybackSession {
    void resume();

    void pause();
}
