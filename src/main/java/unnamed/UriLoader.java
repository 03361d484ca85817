/*
 * Single-method contract that loads a Uri, given a LoadContinuation, and may throw IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriLoader {
    Object load(Uri uri, LoadContinuation continuation) throws IOException;
}
