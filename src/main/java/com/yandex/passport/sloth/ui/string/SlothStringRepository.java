package com.yandex.passport.sloth.ui.string;

/**
 * The strings of the sign-in WebView screen. Named only by SlothScreenKt (the sign-in WebView screen, which the
 * start does not reach); no members of it are called there.
 */
public interface SlothStringRepository {
}
