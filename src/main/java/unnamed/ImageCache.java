package unnamed;

import android.graphics.Bitmap;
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
}
