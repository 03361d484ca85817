package com.yandex.passport.internal.util;

/**
 * Anchor class for reading method arguments out of a Bundle: like PassportUtils, it lives in the
 * library, so its class loader finds the arguments' Parcelable classes.
 */
public final class ParcelableType {
    private ParcelableType() {
    }
}
