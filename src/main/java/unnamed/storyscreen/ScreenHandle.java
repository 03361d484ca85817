package unnamed.storyscreen;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: the shown screen's handle, asked for its asset.
 */
public interface ScreenHandle {
    ScreenAsset getAsset();
}
