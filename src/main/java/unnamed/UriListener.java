package unnamed;

import android.net.Uri;

/**
 * Receives a URI, which may be null.
 */
public interface UriListener {
    void onUriReceived(Uri uri);
}
