package com.yandex.passport.internal.ui.bouncer;

/**
 * Takes the wishes that the bouncer's screens and launchers send back: an outcome to finish
 * with, a challenge result, a created profile, a fallback failure and the like.
 */
public interface BouncerResultConsumer {
    void accept(Object wish);
}
