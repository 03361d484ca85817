package com.yandex.passport.internal.ui.domik.background;

/**
 * Picks the sign-in screen background. BackgroundViewModel only keeps it (BackgroundUpdater, which
 * would call it, waits in src/pending/java), so no member is known yet.
 * GUESS: a plain class, built by whoever builds the view model.
 */
public class BackgroundsChooser {
}
