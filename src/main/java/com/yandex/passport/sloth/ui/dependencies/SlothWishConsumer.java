package com.yandex.passport.sloth.ui.dependencies;

/**
 * Takes the wishes (back, retry, close) that the sign-in WebView screen sends to its host. Named only by
 * SlothScreenKt (the sign-in WebView screen, which the start does not reach); no members of it are called there.
 */
public interface SlothWishConsumer {
}
