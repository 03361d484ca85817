/*
 * Carries the outcome of a login SDK request as a Parcelable: either an error message, or a uid
 * with an auth code and session id. The two value constructors fill one side and leave the other
 * empty, and the Parcel constructor rebuilds an instance from what writeToParcel wrote.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.entities.IndexedCreator;

public class LoginSdkResult implements Parcelable {
    public static final Creator<LoginSdkResult> CREATOR = new IndexedCreator(8);

    public final String authCode;

    public final String sessionId;

    public final long uid;

    public final String errorMessage;

    /**
     * Builds a failed result, so authCode and sessionId are null and uid is 0.
     */
    public LoginSdkResult(String errorMessage) {
        this.errorMessage = errorMessage;
        this.authCode = null;
        this.sessionId = null;
        this.uid = 0;
    }

    public LoginSdkResult(long uid, String authCode, String sessionId) {
        this.authCode = authCode;
        this.sessionId = sessionId;
        this.uid = uid;
        this.errorMessage = null;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other would put values into the wrong fields.
     */
    public LoginSdkResult(Parcel parcel) {
        authCode = parcel.readString();
        sessionId = parcel.readString();
        uid = parcel.readLong();
        errorMessage = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(authCode);
        parcel.writeString(sessionId);
        parcel.writeLong(uid);
        parcel.writeString(errorMessage);
    }

}
