package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.Environment;

/**
 * A user's login credentials as the host app passes them under "credentials": the environment to
 * sign in to, the login and password, and an optional avatar url to show meanwhile.
 */
public final class Credentials implements Parcelable {
    public static final Creator<Credentials> CREATOR = new Creator<Credentials>() {
        @Override
        public Credentials createFromParcel(Parcel parcel) {
            return new Credentials(Environment.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Credentials[] newArray(int size) {
            return new Credentials[size];
        }
    };

    public final Environment environment;
    public final String login;
    public final String password;
    public final String avatarUrl;

    public Credentials(Environment environment, String login, String password, String avatarUrl) {
        this.environment = environment;
        this.login = login;
        this.password = password;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.environment.name());
        parcel.writeString(this.login);
        parcel.writeString(this.password);
        parcel.writeString(this.avatarUrl);
    }

    @Override
    public String toString() {
        // The password is left out.
        return "Credentials(environment=" + this.environment + ", login=" + this.login + ", avatarUrl=" + this.avatarUrl + ")";
    }
}
