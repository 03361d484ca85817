package com.yandex.passport.internal.methods;

/**
 * Parcelable keys of the client credentials (optional: a call may go without them) and of the
 * track payload result.
 */
public final class CredentialKeys {
    public static final PropertyKeyBase CREDENTIALS = new PropertyKeyBase((byte) 1, "client-credentials", true);
    public static final PropertyKeyBase TRACK_PAYLOAD = new PropertyKeyBase((byte) 1, "track-payload", false);

    private CredentialKeys() {
    }
}
