package com.yandex.passport.sloth.ui;

/**
 * The shared instance SlothScreenKt keeps as its companion. Named only by SlothScreenKt (the sign-in WebView
 * screen, which the start does not reach); no members of it are called there.
 */
public final class SlothScreenSingletons {
}
