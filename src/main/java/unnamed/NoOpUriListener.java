/*
 * UriListener whose callback ignores every URI it receives.
 */
package unnamed;

import android.net.Uri;

public final class NoOpUriListener implements UriListener {
    @Override
    public final void onUriReceived(Uri uri) {
    }
}
