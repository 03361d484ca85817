package unnamed.screenshot;

/**
 * ScreenshotSaver's callback (not the tree's coroutine-side unnamed.WrappedCall, which R8 gave the
 * same name): told the path of each screenshot saved, with the error cleared.
 */
public interface WrappedCall extends FlowSource {
    void setPath(String path);

    // GUESS: the saver only ever clears it (passes null); a failure is taken to be a Throwable.
    void setError(Throwable error);
}
