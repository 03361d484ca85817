package com.yandex.passport.internal.ui.bouncer.model;

/**
 * A one-off effect of the bouncer that the host acts on: finishing with a result, a social login,
 * a relogin, storing a phone number and the like.
 */
public interface BouncerEffect {
}
