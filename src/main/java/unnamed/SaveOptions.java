package unnamed;

import android.graphics.Bitmap;

/**
 * Named only by SuspendActionLambda kind 2, which nothing builds: where and how the bitmap is
 * saved (file name, directory under the cache dir, format and quality); no body known.
 */
public interface SaveOptions {
    String fileName();

    String directory();

    Bitmap.CompressFormat getFormat();

    int quality();
}
