package com.yandex.passport.sloth;

/**
 * One error reported by the web page; error is its text, the form HostProcessedException keeps.
 */
public final class SlothError {
    public final String error;

    public SlothError(String error) {
        this.error = error;
    }
}
