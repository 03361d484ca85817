package com.yandex.passport.internal.ui.bouncer.model;

/**
 * A result that a step of the bouncer hands back: a route, an account chosen by uid, the outcome
 * of a social action or of a fallback.
 */
public interface BouncerResult {
}
