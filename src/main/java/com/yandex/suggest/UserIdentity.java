/*
 * Carries nine nullable string ids of the user behind suggest requests, set once in the
 * constructor and never changed afterwards. Two notions of sameness coexist: equals and hashCode
 * cover all nine fields, while compareWith looks only at uid, then uuid. The object crosses
 * process boundaries as a Parcel, written and read as nine strings in one fixed order. Builder
 * copies an existing identity field by field, so callers can change a few ids and build a new
 * instance.
 */
package com.yandex.suggest;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Who makes the suggest requests: application ids, device ids and, for a signed-in user, the
 * passport uid with its OAuth token. Immutable; build a changed copy with {@link Builder#from}.
 */
public class UserIdentity implements Parcelable {

    /** Identity with no ids at all. */
    public static final UserIdentity DEFAULT = new Builder().build();

    /** A user that is not signed in and has no ids to keep history under. */
    public static final UserIdentity ANONYMOUS = DEFAULT;

    @Nullable public final String appId;
    @Nullable public final String appIdSuffix;
    @Nullable public final String uuid;
    @Nullable public final String deviceId;
    @Nullable public final String installId;
    @Nullable public final String sessionId;
    @Nullable public final String uid;
    @Nullable public final String oauthToken;
    @Nullable public final String yandexUid;

    public UserIdentity(@Nullable String appId,
                        @Nullable String appIdSuffix,
                        @Nullable String uuid,
                        @Nullable String deviceId,
                        @Nullable String installId,
                        @Nullable String sessionId,
                        @Nullable String uid,
                        @Nullable String oauthToken,
                        @Nullable String yandexUid) {
        this.appId = appId;
        this.appIdSuffix = appIdSuffix;
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.installId = installId;
        this.sessionId = sessionId;
        this.uid = uid;
        this.oauthToken = oauthToken;
        this.yandexUid = yandexUid;
    }

    /**
     * Reads the nine strings back in exactly the order writeToParcel writes them; adding, removing
     * or reordering a field must change both places together, or every value after it lands in the
     * wrong field.
     */
    protected UserIdentity(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString());
    }

    /**
     * Compares the ids that own a user's history: the uid for a signed-in user, else the uuid.
     * @return 0 when both stand for the same user
     */
    public int compareWith(@Nullable UserIdentity other) {
        // A null other counts as smaller, so any identity ranks after null.
        if (other == null) {
            return 1;
        }
        // TextUtils.isEmpty treats null and an empty string alike, so a uid of "" behaves as no
        // uid.
        final boolean hasUid = !TextUtils.isEmpty(uid);
        final boolean otherHasUid = !TextUtils.isEmpty(other.uid);
        // A signed-in identity ranks above an anonymous one: uid "42" against no uid gives 1, and
        // the reverse gives -1.
        if (hasUid != otherHasUid) {
            return hasUid ? 1 : -1;
        }
        if (hasUid) {
            // When both are signed in, only the uids decide and the uuids are ignored, so two
            // identities with uid "7" and different uuids compare as 0.
            return uid.compareTo(other.uid);
        }
        // When neither is signed in, the uuids decide; compareWith can therefore return 0 for
        // identities that equals finds different, since the other seven fields play no part here.
        return compareStrings(uuid, other.uuid);
    }

    /**
     * Null sorts before any string and two nulls are equal; otherwise natural String order
     * applies.
     */
    private static int compareStrings(@Nullable String a, @Nullable String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final UserIdentity that = (UserIdentity) o;
        // All nine fields count, including sessionId and oauthToken, so identities differing only
        // in their token are unequal.
        return Objects.equals(appId, that.appId)
                && Objects.equals(appIdSuffix, that.appIdSuffix)
                && Objects.equals(uuid, that.uuid)
                && Objects.equals(deviceId, that.deviceId)
                && Objects.equals(installId, that.installId)
                && Objects.equals(sessionId, that.sessionId)
                && Objects.equals(uid, that.uid)
                && Objects.equals(oauthToken, that.oauthToken)
                && Objects.equals(yandexUid, that.yandexUid);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, so equal identities always get equal hash codes.
        return Objects.hash(appId, appIdSuffix, uuid, deviceId, installId, sessionId, uid, oauthToken,
                yandexUid);
    }

    /**
     * Only whether a token exists is shown: a non-null token prints as <hidden>, a null one as
     * null.
     */
    @NonNull
    @Override
    public String toString() {
        // The token itself is kept out of the log
        return "UserIdentity{appId='" + appId + "', appIdSuffix='" + appIdSuffix + "', uuid='" + uuid
                + "', deviceId='" + deviceId + "', installId='" + installId + "', sessionId='" + sessionId
                + "', uid='" + uid + "', oauthToken=" + (oauthToken != null ? "<hidden>" : null)
                + ", yandexUid='" + yandexUid + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor above.
        dest.writeString(appId);
        dest.writeString(appIdSuffix);
        dest.writeString(uuid);
        dest.writeString(deviceId);
        dest.writeString(installId);
        dest.writeString(sessionId);
        dest.writeString(uid);
        dest.writeString(oauthToken);
        dest.writeString(yandexUid);
    }

    /**
     * Android uses this to rebuild identities from a Parcel and to make arrays of them.
     */
    public static final Creator<UserIdentity> CREATOR = new Creator<UserIdentity>() {
        @Override
        public UserIdentity createFromParcel(Parcel in) {
            return new UserIdentity(in);
        }

        @Override
        public UserIdentity[] newArray(int size) {
            return new UserIdentity[size];
        }
    };

    public static class Builder {
        @Nullable public String appId;
        @Nullable public String appIdSuffix;
        @Nullable public String uuid;
        @Nullable public String deviceId;
        @Nullable public String installId;
        @Nullable public String sessionId;
        @Nullable public String uid;
        @Nullable public String oauthToken;
        @Nullable public String yandexUid;

        @NonNull
        public static Builder from(@Nullable UserIdentity identity) {
            final Builder builder = new Builder();
            if (identity != null) {
                builder.appId = identity.appId;
                builder.appIdSuffix = identity.appIdSuffix;
                builder.uuid = identity.uuid;
                builder.deviceId = identity.deviceId;
                builder.installId = identity.installId;
                builder.sessionId = identity.sessionId;
                builder.uid = identity.uid;
                builder.oauthToken = identity.oauthToken;
                builder.yandexUid = identity.yandexUid;
            }
            return builder;
        }

        @NonNull
        public UserIdentity build() {
            // Each call returns a new instance from the builder's current fields, so the builder
            // can be edited and built again without touching identities already built.
            return new UserIdentity(appId, appIdSuffix, uuid, deviceId, installId, sessionId, uid,
                    oauthToken, yandexUid);
        }
    }
}
