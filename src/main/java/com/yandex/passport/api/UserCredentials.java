/*
 * Holds an account's environment, login, password and avatar URL as an immutable value that can
 * travel in an Android Parcel. writeToParcel writes the environment first and then the three
 * strings, and Creator.createFromParcel reads them back in that same order, so the two must always
 * change together. Companion.from turns any other PassportUserCredentials into this class by
 * copying its four getter values. Equality and hashing cover all four fields and accept null in
 * each.
 */
package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.Environment;

import java.util.Objects;

/**
 * Parcelable implementation of {@link PassportUserCredentials}.
 */
public final class UserCredentials implements PassportUserCredentials, Parcelable {

    /**
     * Single shared instance reached as UserCredentials.Companion; Companion's private constructor
     * allows no other.
     */
    public static final Companion Companion = new Companion();

    public final Environment environment;

    public final String login;

    public final String password;

    public final String avatarUrl;

    public UserCredentials(
            final Environment environment,
            final String login,
            final String password,
            final String avatarUrl
    ) {
        this.environment = environment;
        this.login = login;
        this.password = password;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public String getLogin() {
        return login;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public Environment getEnvironment() {
        return environment;
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds the object from a
     * Parcel, and it delegates to the Creator class below.
     */
    public static final Parcelable.Creator CREATOR = new UserCredentials.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check short-cuts the common case, and instanceof also rejects null; the
        // class is final, so no subclass can make equals asymmetric.
        if (this == o) return true;
        if (!(o instanceof UserCredentials)) return false;

        UserCredentials that = (UserCredentials) o;

        // Objects.equals treats two nulls as equal, which matches hashCode counting a null field
        // as 0.
        if (!Objects.equals(environment, that.environment)) return false;
        if (!Objects.equals(login, that.login)) return false;
        if (!Objects.equals(password, that.password)) return false;
        return Objects.equals(avatarUrl, that.avatarUrl);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals, so equal objects hash alike; each
        // null field adds 0, so credentials with all fields null hash to 0.
        int result = environment != null ? environment.hashCode() : 0;
        result = 31 * result + (login != null ? login.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserCredentials(" +
                "environment=" + environment +
                ", login=" + login +
                ", password=" + password +
                ", avatarUrl=" + avatarUrl +
                ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The environment goes first, then login, password and avatarUrl; createFromParcel must
        // read them in exactly this order or the fields shift.
        parcel.writeParcelable(this.environment, flags);
        parcel.writeString(this.login);
        parcel.writeString(this.password);
        parcel.writeString(this.avatarUrl);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final UserCredentials createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads use up the parcel in the
            // order writeToParcel wrote it; the class's own loader is passed so that the
            // Environment parcelable can be resolved.
            return new UserCredentials(
                    (Environment) in.readParcelable(UserCredentials.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public final UserCredentials[] newArray(int size) {
            // Returns an array of null slots for the framework to fill.
            return new UserCredentials[size];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Copies any PassportUserCredentials into this Parcelable class. The environment is
         * already the one this class holds, so it passes through like the strings.
         */
        public final UserCredentials from(PassportUserCredentials passportUserCredentials) {
            // The argument is not checked, so a null source throws NullPointerException on this
            // first call.
            Environment environment = passportUserCredentials.getEnvironment();
            String login = passportUserCredentials.getLogin();

            String password = passportUserCredentials.getPassword();

            String avatarUrl = passportUserCredentials.getAvatarUrl();
            return new UserCredentials(environment, login, password, avatarUrl);
        }
    }

}
