package unnamed;

import android.net.Uri;

/**
 * Takes a picked image by its URI for the given language pair; ImageUploader saves it and queues
 * the upload.
 */
public interface BitmapBase {
    void uploadUri(Uri uri, ActionParams actionParams, boolean selection, boolean isFirst);
}
