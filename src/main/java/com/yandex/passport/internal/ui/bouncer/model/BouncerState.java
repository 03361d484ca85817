package com.yandex.passport.internal.ui.bouncer.model;

/**
 * A screen state of the bouncer: loading, choosing an account, an error, a fallback and the like.
 */
public interface BouncerState {
}
