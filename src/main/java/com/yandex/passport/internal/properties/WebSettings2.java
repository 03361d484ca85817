package com.yandex.passport.internal.properties;

/**
 * The web settings of a sign-in flow, as the diary records them.
 */
public final class WebSettings2 {
}
