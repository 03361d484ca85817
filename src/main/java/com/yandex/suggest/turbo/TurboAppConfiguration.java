/*
 * Holds an immutable turbo-app setting (a URL plus three flags that the URL constructor sets to
 * false) and carries it between Android components as a Parcelable. Equality and hashing use the
 * URL and the three flags. The parcel form writes and reads those same four values in one fixed
 * order, so writeToParcel and the Parcel constructor must change together. DEFAULT takes its URL
 * from a freshly made Builder.
 */
package com.yandex.suggest.turbo;

import android.os.Parcel;
import android.os.Parcelable;

public class TurboAppConfiguration implements Parcelable {

    public final String url;
    public final boolean offlineEnabled;
    public final boolean jsEnabled;
    public final boolean cookiesEnabled;
    /**
     * The turbo-app suggests a suggest request asks the server for, and extra request parameters
     * as a query string (sent only when one of them is asked for).
     */
    // GUESS: nothing in the tree sets these, so no turbo-app suggests are asked for.
    public final boolean niceApp = false;
    public final boolean turboApp = false;
    public final boolean carousel = false;
    public final String extraParams = null;

    public static final TurboAppConfiguration DEFAULT;

    static {
        final Builder b = new Builder();
        // DEFAULT is built once, when the class loads, from the Builder's initial URL, and its
        // three flags are false.
        DEFAULT = new TurboAppConfiguration(b.url);
    }

    public TurboAppConfiguration(String url) {
        this.url = url;
        this.offlineEnabled = false;
        this.jsEnabled = false;
        this.cookiesEnabled = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain TurboAppConfiguration, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        TurboAppConfiguration that = (TurboAppConfiguration) o;

        if (jsEnabled != that.jsEnabled) return false;
        if (cookiesEnabled != that.cookiesEnabled) return false;
        if (offlineEnabled != that.offlineEnabled) return false;
        return url.equals(that.url);
    }

    @Override
    public final int hashCode() {
        // Folds in the same four fields that equals compares, using the usual 31 multiplier, so
        // equal objects get equal hash codes. The constant suggest fields take part in neither
        // method.
        int result = (jsEnabled ? 1 : 0);
        result = 31 * result + (cookiesEnabled ? 1 : 0);
        result = 31 * result + (offlineEnabled ? 1 : 0);
        result = 31 * result + url.hashCode();
        return result;
    }

    public static class Builder {
        public String url = "";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields go out as jsEnabled, cookiesEnabled, offlineEnabled, url. The Parcel constructor
        // reads them back in that order, so reordering one side alone would swap flag values or
        // misread the string.
        dest.writeByte((byte) (this.jsEnabled ? 1 : 0));
        dest.writeByte((byte) (this.cookiesEnabled ? 1 : 0));
        dest.writeByte((byte) (this.offlineEnabled ? 1 : 0));
        dest.writeString(this.url);
    }

    public TurboAppConfiguration(Parcel in) {
        // Any nonzero byte reads as true, matching the 1 or 0 bytes written by writeToParcel.
        this.jsEnabled = in.readByte() != 0;
        this.cookiesEnabled = in.readByte() != 0;
        this.offlineEnabled = in.readByte() != 0;
        this.url = in.readString();
    }

    public static final Parcelable.Creator<TurboAppConfiguration> CREATOR = new Parcelable.Creator<TurboAppConfiguration>() {
        @Override
        public TurboAppConfiguration createFromParcel(Parcel source) {
            return new TurboAppConfiguration(source);
        }

        @Override
        public TurboAppConfiguration[] newArray(int size) {
            return new TurboAppConfiguration[size];
        }
    };
}
