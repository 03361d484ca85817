package com.yandex.passport.internal.methods;

/**
 * Descriptors of method results: the list of accounts that pass a filter.
 */
public final class PassportKeys {
    public static final TypedSerializer AVAILABLE_ACCOUNTS = TypedSerializer.LIST_SERIALIZER;

    private PassportKeys() {
    }
}
