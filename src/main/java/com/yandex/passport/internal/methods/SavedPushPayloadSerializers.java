package com.yandex.passport.internal.methods;

/**
 * Parcelable key (type 1) of the saved push payload returned by GetSavedPushPayloadMethod. It is
 * optional: when no payload is saved, the reply has none and it reads as null. The key string is
 * chosen; one constant writes and reads the entry.
 */
public final class SavedPushPayloadSerializers {
    public static final MethodArgs SAVED_PUSH_PAYLOAD = new MethodArgs((byte) 1, "saved-push-payload", true);

    private SavedPushPayloadSerializers() {
    }
}
