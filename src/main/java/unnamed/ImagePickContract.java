package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * The camera screen's image launchers: a gallery request opens an image picker, and the result is
 * the picked image's Uri, or null when nothing was picked.
 */
public final class ImagePickContract extends ActivityResultContract<GalleryRequest, Uri> {

    @Override
    public Intent createIntent(Context context, GalleryRequest input) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
