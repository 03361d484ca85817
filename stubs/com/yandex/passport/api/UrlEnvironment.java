// Stand-in for the sign-in library's url environment (not in the tree): only its integer code is read here.
package com.yandex.passport.api;

public final class UrlEnvironment {
    private final int code;

    public UrlEnvironment(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UrlEnvironment && ((UrlEnvironment) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
