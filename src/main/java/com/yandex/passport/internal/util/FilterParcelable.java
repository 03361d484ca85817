package com.yandex.passport.internal.util;

/**
 * Anchor class for reading the account filter out of a Bundle: like PassportUtils, it lives in the
 * library, so its class loader finds the filter's Parcelable class.
 */
public final class FilterParcelable {
    private FilterParcelable() {
    }
}
