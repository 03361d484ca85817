/*
 * Singleton request of type UploadDiary with no steps, so toBundle yields an empty Bundle; replies
 * decode through a shared TypedSerializer built with byte 6.
 */
package com.yandex.passport.internal.methods;

public final class UploadDiaryMethod extends MethodBase {
    public static final UploadDiaryMethod INSTANCE = new UploadDiaryMethod(MethodType.UploadDiary);

    public static final TypedSerializer SERIALIZER = new TypedSerializer((byte) 6);

    public UploadDiaryMethod(MethodType methodType) {
        super(methodType);
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return SERIALIZER;
    }
}
