package unnamed.storyscreen;

import android.net.Uri;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: the shown screen's asset and its uri.
 */
public final class ScreenAsset {
    public Uri uri;
}
