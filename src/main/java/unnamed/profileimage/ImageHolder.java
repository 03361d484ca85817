package unnamed.profileimage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * The profile screen's avatar views that SuspendActionLambda kind 15 draws into (its builder,
 * FavSyncFragment, passes the profile presenter). Not unnamed.ImageHolder, an image loader's
 * settings.
 */
public class ImageHolder {
    public Context context;
    public View frame;
    public ImageView imageView;
}
