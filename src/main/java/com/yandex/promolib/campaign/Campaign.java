/*
 * Carries one campaign's data (database row id, string id, hosts, priority, exposure count and
 * restriction list) across Android Parcel boundaries. writeToParcel and readFromParcel must keep
 * the same field order, because Parcel reads are positional. The restriction list is written and
 * read as a typed list of Restriction. The setIfNotNull methods let a partial source update only
 * the fields it supplies.
 */
package com.yandex.promolib.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Campaign implements Parcelable {
    public static final Parcelable.Creator<Campaign> CREATOR = new Parcelable.Creator<Campaign>() {
        @Override
        public Campaign createFromParcel(Parcel parcel) {
            return new Campaign(parcel);
        }

        @Override
        public Campaign[] newArray(int size) {
            return new Campaign[size];
        }
    };

    /**
     * Defaults to -1 until setDatabaseID or readFromParcel replaces it.
     */
    private long mDatabaseID = -1;

    private String mID = "";

    private Hosts mHosts = new Hosts();

    private int mPriority = 0;

    private int mExposures = -1;

    /**
     * Raw list; reading back from a parcel rebuilds every element through Restriction.CREATOR, so
     * only Restriction elements round-trip.
     */
    private List mRestrictions = new ArrayList();

    public Campaign() {}

    public Campaign(Parcel parcel) {
        this.readFromParcel(parcel);
    }

    public void addRestriction(Restriction restriction) {
        this.mRestrictions.add(restriction);
    }

    public int describeContents() {
        return 0;
    }

    public long getDatabaseID() {
        return this.mDatabaseID;
    }

    public int getExposures() {
        return this.mExposures;
    }

    public Hosts getHosts() {
        return this.mHosts;
    }

    public String getID() {
        return this.mID;
    }

    public int getPriority() {
        return this.mPriority;
    }

    public List getRestrictions() {
        return this.mRestrictions;
    }

    public void readFromParcel(Parcel parcel) {
        this.mDatabaseID = parcel.readLong();
        this.mID = parcel.readString();
        // Uses the Hosts class loader so the nested Parcelable can be recreated; this read sits
        // third, matching the write order.
        this.mHosts = (Hosts)parcel.readParcelable(Hosts.class.getClassLoader());
        this.mPriority = parcel.readInt();
        this.mExposures = parcel.readInt();
        // A fresh list replaces the old one, so restrictions added before this call are dropped
        // rather than appended to.
        this.mRestrictions = new ArrayList();
        parcel.readTypedList(this.mRestrictions, Restriction.CREATOR);
    }

    public void setDatabaseID(long databaseID) {
        this.mDatabaseID = databaseID;
    }

    public void setExposures(int exposures) {
        this.mExposures = exposures;
    }

    public void setHosts(Hosts hosts) {
        this.mHosts = hosts;
    }

    public void setID(String id) {
        this.mID = id;
    }

    /**
     * A null argument leaves the current value; for example, null keeps the default -1.
     */
    public void setIfNotNullExposures(Integer exposures) {
        if(exposures != null) {
            this.mExposures = exposures;
        }

    }

    public void setIfNotNullID(String id) {
        if(id != null) {
            this.mID = id;
        }

    }

    public void setIfNotNullPriority(Integer priority) {
        if(priority != null) {
            this.mPriority = priority;
        }

    }

    public void setPriority(int priority) {
        this.mPriority = priority;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up in this
     * campaign.
     */
    public void setRestrictions(List restrictions) {
        this.mRestrictions = restrictions;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.mDatabaseID);
        parcel.writeString(this.mID);
        parcel.writeParcelable(this.mHosts, flags);
        parcel.writeInt(this.mPriority);
        parcel.writeInt(this.mExposures);
        parcel.writeTypedList(this.mRestrictions);
    }
}
