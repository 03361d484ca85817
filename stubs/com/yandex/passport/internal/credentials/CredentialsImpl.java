// Stand-in for the sign-in library's client credentials of one environment: keeps the two values it is given.
package com.yandex.passport.internal.credentials;

import android.os.Parcel;

public final class CredentialsImpl implements Credentials {
    private final String id;
    private final String secret;

    public CredentialsImpl(String id, String secret) {
        this.id = id;
        this.secret = secret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.secret);
    }
}
