package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * Turns a file of the shared directory into a content URI that other apps may read.
 */
public interface FileOptions {
    Uri getUri(File file);
}
