/*
 * Parcelable search context holding a text, the time it was stamped and a time-to-live in
 * milliseconds; getText hides the text once the TTL has run out since the timestamp.
 */
package com.yandex.suggest;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public final class SuggestSearchContext implements SearchContext {
    public static final Parcelable.Creator<SuggestSearchContext> CREATOR = new Parcelable.Creator<SuggestSearchContext>() { // from class: com.yandex.suggest.SuggestSearchContext.1
        @Override
        public SuggestSearchContext createFromParcel(Parcel parcel) {
            return new SuggestSearchContext(parcel);
        }

        @Override
        public SuggestSearchContext[] newArray(int i) {
            return new SuggestSearchContext[i];
        }
    };
    /**
     * Fifteen minutes, or 900000 ms, used by the no-argument constructor.
     */
    private static final long DEFAULT_TTL = TimeUnit.MINUTES.toMillis(15);
    private String text;
    private long timestamp;
    private final long ttl;

    public SuggestSearchContext() {
        this(DEFAULT_TTL);
    }

    @Override // com.yandex.suggest.SearchContext
    public String getText() {
        // Expired when now minus ttl exceeds the timestamp; e.g. ttl 900000, timestamp 1000000: at
        // now 1900000 the text is returned, at now 1900001 the result is null.
        if (System.currentTimeMillis() - this.ttl > this.timestamp) {
            return null;
        }
        return this.text;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The order timestamp, text, ttl must match the reads in the parcel constructor, or fields
        // would be restored into the wrong slots.
        parcel.writeLong(this.timestamp);
        parcel.writeString(this.text);
        parcel.writeLong(this.ttl);
    }

    public SuggestSearchContext(long ttl) {
        // A zero timestamp makes getText return null, because the current time minus the TTL is
        // above zero.
        this.timestamp = 0;
        this.ttl = ttl;
    }

    protected SuggestSearchContext(Parcel parcel) {
        this.timestamp = parcel.readLong();
        this.text = parcel.readString();
        this.ttl = parcel.readLong();
    }
}
