package com.yandex.passport.common.web;

/**
 * Values the library's own web requests send.
 */
public final class WebDefaults {
    // GUESS: the system's default http agent.
    public static final String userAgent = System.getProperty("http.agent");

    private WebDefaults() {
    }
}
