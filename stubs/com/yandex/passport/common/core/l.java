// Stand-in for the sign-in library's core account uid (b is its value), passed to error reports and cookie lookups.
package com.yandex.passport.common.core;

public final class l {
    /** The uid's value. */
    public long b;
}
