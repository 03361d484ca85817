package com.yandex.passport.internal.methods;

import unnamed.BundleParam;

/**
 * Descriptor of a method result that is a plain value: type 6 a parcelable list, any other type a
 * string (the types of BundleParam). A reply holds one result, so every type uses the same key.
 */
public final class TypedSerializer extends BundleParam {
    public static final TypedSerializer STRING_SERIALIZER = new TypedSerializer((byte) 0);
    public static final TypedSerializer LIST_SERIALIZER = new TypedSerializer((byte) 6);

    public TypedSerializer(byte type) {
        super(type, "result");
    }
}
