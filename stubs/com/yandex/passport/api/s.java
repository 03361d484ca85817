// Stand-in for the sign-in library's entry to its login properties (not in the tree): a() starts a builder.
package com.yandex.passport.api;

public final class s {

    private s() {
    }

    public static r1 a() {
        return new r1();
    }
}
