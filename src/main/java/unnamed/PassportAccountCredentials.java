package unnamed;

import com.yandex.passport.api.PassportUid;

/**
 * What AuthViewModel.requestUpdate hands to the sign-in library: the signed-in account's uid with
 * the code and track id it was given. kind is kept as given; AuthViewModel passes 1.
 */
public final class PassportAccountCredentials {
    public final PassportUid uid;
    public final String code;
    public final String trackId;
    public final byte kind;

    public PassportAccountCredentials(PassportUid uid, String code, String trackId, byte kind) {
        this.uid = uid;
        this.code = code;
        this.trackId = trackId;
        this.kind = kind;
    }
}
