// Stand-in for the sign-in library's client configuration; nothing here reads it.
package com.yandex.passport.api;

public final class Config {
}
