package unnamed;

import android.net.Uri;

/**
 * Named only by WebChatUrlObserver, which nothing builds: a request to load a chat URL (uri may
 * be null, then nothing is loaded). The member it reads, no body known.
 */
public abstract class UrlRequest {
    public Uri uri;
}
