package unnamed.storyscreen;

import android.net.Uri;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: told the uri of the closed screen's asset.
 */
public interface AssetListener {
    void onAssetChanged(Uri uri);
}
