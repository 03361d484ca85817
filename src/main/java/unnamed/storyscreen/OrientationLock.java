package unnamed.storyscreen;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: the lock released when the screen closes.
 */
public interface OrientationLock {
    void release();
}
