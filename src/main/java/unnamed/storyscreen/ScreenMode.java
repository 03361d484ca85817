package unnamed.storyscreen;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: how the screen is shown (DefaultScreenMode, AnimatedScreenMode or
 * ListContext): the handle whose asset it reports, and release. No body known.
 */
public abstract class ScreenMode {
    public ScreenHandle handle;

    public abstract void release();
}
