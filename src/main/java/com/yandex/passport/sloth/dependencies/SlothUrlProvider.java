package com.yandex.passport.sloth.dependencies;

/**
 * Gives the sign-in WebView screen its URLs. Named only by SlothScreenKt (the sign-in WebView screen, which the
 * start does not reach); no members of it are called there.
 */
public interface SlothUrlProvider {
}
