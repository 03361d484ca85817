package com.yandex.passport.internal.util;

/**
 * Anchor class of the passport library: its class loader is the one that loads the library's
 * Parcelable classes when a Bundle from another process is read.
 */
public final class PassportUtils {
    private PassportUtils() {
    }
}
