/*
 * Holds a Uri in a ViewStateBase whose constructor receives the byte 2.
 */
package unnamed;

import android.net.Uri;

public final class UriAction extends ViewStateBase {
    public final Uri uri;

    public UriAction(Uri uri) {
        super((byte) 2);
        this.uri = uri;
    }
}
