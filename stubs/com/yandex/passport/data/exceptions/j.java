// Stand-in for the sign-in library's failure of a step that lacks its data (such as a track id).
package com.yandex.passport.data.exceptions;

public final class j extends Exception {
    public j(String message) {
        super(message);
    }
}
