package unnamed;

/**
 * Decides on SSL errors of the sign-in WebView. Named only by SlothScreenKt (the sign-in WebView screen, which
 * the start does not reach); no members of it are called there.
 */
public interface WebViewSslErrorHandler {
}
