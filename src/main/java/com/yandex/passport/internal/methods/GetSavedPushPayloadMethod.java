/*
 * A GetSavedPushPayload method that keeps MethodBase's getSteps and only supplies
 * SavedPushPayloadSerializers.SAVED_PUSH_PAYLOAD as its descriptor; INSTANCE is the shared object.
 */
package com.yandex.passport.internal.methods;

public final class GetSavedPushPayloadMethod extends MethodBase {

    public static final GetSavedPushPayloadMethod INSTANCE = new GetSavedPushPayloadMethod(MethodType.GetSavedPushPayload);

    public GetSavedPushPayloadMethod(MethodType methodType) {
        super(methodType);
    }

    @Override
    public BundleSerializer getDescriptor() {
        return SavedPushPayloadSerializers.SAVED_PUSH_PAYLOAD;
    }
}
