package com.yandex.quark.utils.jni;

/**
 * Java side of a native shared pointer. Native code creates it and reads back its address; every
 * JNI call that works on the native object passes this address.
 */
public final class NativeSharedPtr {
    public final long address;

    public NativeSharedPtr(long address) {
        this.address = address;
    }
}
