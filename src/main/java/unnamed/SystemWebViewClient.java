package unnamed;

import android.webkit.WebViewClient;

/**
 * Named only by SystemWebContentView, which nothing builds: the WebViewClient it installs on its
 * web view (a kind byte picks the behaviour). No override is known.
 */
public final class SystemWebViewClient extends WebViewClient {
    public final SystemWebContentView owner;
    public final byte kind;

    public SystemWebViewClient(SystemWebContentView owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
