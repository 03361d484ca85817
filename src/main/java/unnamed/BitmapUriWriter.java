package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

/**
 * Saves a bitmap under a file name where the user's gallery sees it, and gives its content Uri.
 */
public interface BitmapUriWriter {
    Uri save(String name, Bitmap bitmap) throws IOException;
}
