package unnamed.storyscreen;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: the screen it closes: its state, its callbacks and the listener told of
 * the closed screen's asset. No body known.
 */
public final class ScreenController {
    public ScreenState state;
    public ScreenCallbacks callbacks;
    public AssetListener assetListener;
}
