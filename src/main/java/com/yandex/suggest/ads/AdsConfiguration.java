/*
 * Holds ad display settings for suggests and carries them across Android Parcel boundaries. Both
 * constructors turn a null server parameter string into "" and parse that string with UrlUtils
 * into additionalParams, so the map is always built from the stored string. writeToParcel and the
 * Parcel constructor must keep the same field order: show, showFavicons, counter delay, parameter
 * string, hasRequery, max requery latency, requery delay. EMPTY takes its numeric fields and
 * parameter string from the Builder defaults and leaves all three Booleans null.
 */
package com.yandex.suggest.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.yandex.suggest.helpers.ParcelHelper;
import com.yandex.suggest.utils.UrlUtils;

import java.util.Map;

public class AdsConfiguration implements Parcelable {
    public static final AdsConfiguration EMPTY;

    static {
        final Builder builder = new Builder();
        // Filled from Builder defaults: 5000 ms counter delay, "" parameters, 500 ms max requery
        // latency and 200 ms requery delay. The constructor takes the string fourth and hasRequery
        // fifth, so arguments of neighbouring types must stay in this order.
        EMPTY = new AdsConfiguration(null, null, builder.showCounterDelayMs, builder.serverAdditionalParams, null,
                builder.maxRequeryLatencyMs, builder.requeryDelay);
    }

    /**
     * Nullable Boolean, so null is a third state apart from true and false; equals and hashCode
     * both handle it.
     */
    public final Boolean show;
    public final Boolean showFavicons;
    public final int showCounterDelayMs;
    public final Map<String, String> additionalParams;
    /**
     * Unlike the other fields this one is not final and can be reassigned after construction;
     * equals and hashCode both read it.
     */
    public Boolean hasRequery;
    public final long maxRequeryLatencyMs;
    public final long requeryDelay;
    public final String serverAdditionalParams;

    public AdsConfiguration(final Boolean show,
                            final Boolean showFavicons,
                            final int showCounterDelayMs,
                            final String serverAdditionalParams,
                            final Boolean hasRequery,
                            final long maxRequeryLatencyMs,
                            final long requeryDelay) {
        this.show = show;
        this.showFavicons = showFavicons;
        this.showCounterDelayMs = showCounterDelayMs;
        // Normalising to "" lets equals and hashCode call methods on the string without a null
        // check.
        this.serverAdditionalParams = serverAdditionalParams != null ? serverAdditionalParams : "";
        // Derived from the string, so equals and hashCode compare the string and never the map.
        this.additionalParams = UrlUtils.parseQueryParameters(this.serverAdditionalParams);
        this.hasRequery = hasRequery;
        this.maxRequeryLatencyMs = maxRequeryLatencyMs;
        this.requeryDelay = requeryDelay;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }

        if (!(o instanceof AdsConfiguration)) {
            return false;
        }

        final AdsConfiguration adsConfiguration = (AdsConfiguration) o;

        if (show != adsConfiguration.show) {
            return false;
        }
        if (showFavicons != adsConfiguration.showFavicons) {
            return false;
        }
        if (hasRequery != adsConfiguration.hasRequery) {
            return false;
        }
        if (requeryDelay != adsConfiguration.requeryDelay) {
            return false;
        }
        if (maxRequeryLatencyMs != adsConfiguration.maxRequeryLatencyMs) {
            return false;
        }
        if (showCounterDelayMs != adsConfiguration.showCounterDelayMs) {
            return false;
        }
        // Compared last and never null, because both constructors substitute "" for a null string.
        return serverAdditionalParams.equals(adsConfiguration.serverAdditionalParams);
    }

    @Override
    public final int hashCode() {
        int result = null != show ? show.hashCode() : 0;
        result = 31 * result + (null != showFavicons ? showFavicons.hashCode() : 0);
        result = 31 * result + (null != hasRequery ? hasRequery.hashCode() : 0);
        // The cast keeps only the low 32 bits of the long; a delay of 200 stays 200.
        result = 31 * result + (int) requeryDelay;
        result = 31 * result + (int) maxRequeryLatencyMs;
        result = 31 * result + showCounterDelayMs;
        result = 31 * result + serverAdditionalParams.hashCode();
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "AdsConfiguration{" +
                "mShow=" + show +
                ", mShowFavicons=" + showFavicons +
                ", mHasRequery=" + hasRequery +
                ", mRequeryDelay=" + requeryDelay +
                ", mMaxRequeryLatencyMs=" + maxRequeryLatencyMs +
                ", mShowCounterDelayMs=" + showCounterDelayMs +
                ", mServerAdditionalParams='" + serverAdditionalParams + '\'' +
                '}';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The read order in the Parcel constructor must mirror this write order exactly, or every
        // later field would be read from the wrong slot.
        ParcelHelper.writeBoolean(dest, show);
        ParcelHelper.writeBoolean(dest, showFavicons);
        dest.writeInt(showCounterDelayMs);
        dest.writeString(serverAdditionalParams);
        ParcelHelper.writeBoolean(dest, hasRequery);
        dest.writeLong(maxRequeryLatencyMs);
        dest.writeLong(requeryDelay);
    }

    public static final Creator<AdsConfiguration> CREATOR = new Creator<AdsConfiguration>() {
        @Override
        public AdsConfiguration createFromParcel(final Parcel source) {
            return new AdsConfiguration(source);
        }

        @Override
        public AdsConfiguration[] newArray(final int size) {
            return new AdsConfiguration[size];
        }
    };

    /**
     * Reads fields in the order writeToParcel wrote them; a null string read back becomes "", as
     * in the other constructor.
     */
    public AdsConfiguration(final Parcel in) {
        this.show = ParcelHelper.readBoolean(in);
        this.showFavicons = ParcelHelper.readBoolean(in);
        this.showCounterDelayMs = in.readInt();
        final String tmp = in.readString();
        this.serverAdditionalParams = tmp != null ? tmp : "";
        this.additionalParams = UrlUtils.parseQueryParameters(serverAdditionalParams);
        this.hasRequery = ParcelHelper.readBoolean(in);
        this.maxRequeryLatencyMs = in.readLong();
        this.requeryDelay = in.readLong();
    }

    /**
     * Supplies default values only for the non-Boolean fields; EMPTY is built from a fresh
     * instance.
     */
    public static class Builder {
        public int showCounterDelayMs;
        public String serverAdditionalParams;
        public long maxRequeryLatencyMs;
        public long requeryDelay;

        public Builder() {
            AdsConfiguration defaults = AdsConfiguration.EMPTY;
            showCounterDelayMs = 5000;
            serverAdditionalParams = "";
            maxRequeryLatencyMs = 500;
            requeryDelay = 200;
        }
    }
}
