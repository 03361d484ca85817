// Stand-in for the sign-in library's auth cookie request (c holds the requested host); the library is not started, so none arrives.
package com.yandex.passport.internal.methods;

public final class o3 {
    public final Argument c = new Argument();

    /** A request argument; c is its value. */
    public static final class Argument {
        public Object c;
    }
}
