package com.yandex.passport.internal.ui.router;

/**
 * A mark of the way the router took; the diary tags an event with one (RoadSignType), matching
 * signs by identity.
 */
public interface RoadSign {
}
