package com.yandex.passport.sloth.ui;

/**
 * Lets the sign-in WebView talk to the screen's logic. Named only by SlothScreenKt (the sign-in WebView screen,
 * which the start does not reach); no members of it are called there.
 */
public interface SlothUiInteractor {
}
