package unnamed;

import android.net.Uri;

/**
 * Named only by WebChatUrlObserver, which nothing builds: applies a deeplink to a chat URL.
 */
public final class Deeplinks {
    private Deeplinks() {
    }

    public static UrlRequest apply(Uri uri, Deeplink deeplink) {
        throw new UnsupportedOperationException("Deeplinks.apply (WebChatUrlObserver): body not known");
    }
}
