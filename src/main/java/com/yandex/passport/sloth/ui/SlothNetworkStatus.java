package com.yandex.passport.sloth.ui;

/**
 * The network status the sign-in WebView screen watches. Named only by SlothScreenKt (the sign-in WebView
 * screen, which the start does not reach); no members of it are called there.
 */
public interface SlothNetworkStatus {
}
