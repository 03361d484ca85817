package com.yandex.passport.sloth.ui;

/**
 * The channel of the sign-in WebView screen's events; SlothContent makes one per dependency holder.
 * Named only by SlothScreenKt (the sign-in WebView screen, which the start does not reach); no members of it are
 * called there.
 */
public final class EventsChannel {
}
