package unnamed;

import android.net.Uri;

/** Event reporting that processing the given uri failed. */
public final class UriFailure implements ProcessingEvent {

    public final Uri uri;
    public final Throwable error;

    /**
     * Create error with reference to the source [uri].
     */
    public UriFailure(Uri uri, Throwable error) {
        // Both values are stored as given; null is not rejected here.
        this.uri = uri;
        this.error = error;
    }
}
