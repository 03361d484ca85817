package unnamed.tsk;

import android.net.Uri;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds: the constructor it calls, no body known (not the unnamed.UriResult other files name). */
public final class UriResult {
    public final Uri uri;

    public UriResult(Uri uri) {
        this.uri = uri;
    }
}
