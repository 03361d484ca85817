package unnamed;

/**
 * Told by LoadingWebViewClient when its WebView's page starts loading, finishes, or fails.
 */
public interface PageLoadListener {
    void onLoadStarted();

    void onLoadFinished();

    void onLoadError();
}
