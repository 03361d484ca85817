// Stand-in for the sign-in library's core account value passed to error reports; nothing reads it here.
package com.yandex.passport.common.core;

public final class l {
}
