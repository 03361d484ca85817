package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import java.io.File;

/**
 * The store of OCR images kept for a deferred upload. quota (an ImageQuota) tells when too many
 * images are waiting; collect saves one image and gives its file, or null when nothing was saved.
 */
public abstract class ImageCache {
    public final Object quota;

    protected ImageCache(Object quota) {
        this.quota = quota;
    }

    /**
     * Saves bitmap under key; when scaled it is first scaled to target. The flags say whether the
     * image came from the camera and whether the user took it by hand; rotation is its rotation.
     */
    public abstract File collect(Bitmap bitmap, boolean scaled, Size target, String key, boolean fromCamera, boolean keepOriginal, boolean manual, int rotation);

    /** The context whose content resolver reads the images given by uri. */
    public abstract Context getContext();

    /**
     * Saves the image at uri under key, the way collect saves a bitmap: when scaled it is decoded
     * with sampleSize and scaled to target; size is its own size. The flags are collect's
     * fromCamera and manual. Gives the file, or null when nothing was saved.
     */
    public abstract File saveImage(Uri uri, boolean scaled, int sampleSize, Size target, Size size, String key, boolean fromCamera, boolean manual);
}
