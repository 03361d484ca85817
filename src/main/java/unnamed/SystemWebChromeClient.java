package unnamed;

import android.webkit.WebChromeClient;

/**
 * Named only by SystemWebContentView, which nothing builds: the WebChromeClient it installs on its
 * web view (a kind byte picks the behaviour). No override is known.
 */
public final class SystemWebChromeClient extends WebChromeClient {
    public final SystemWebContentView owner;
    public final byte kind;

    public SystemWebChromeClient(SystemWebContentView owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
