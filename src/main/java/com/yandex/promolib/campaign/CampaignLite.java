/*
 * Lightweight Parcelable holding only a campaign's database id, string id and exposure count.
 * writeToParcel and readFromParcel use the same order (long, string, int), which must stay in step
 * because Parcel reads are positional.
 */
package com.yandex.promolib.campaign;

import android.os.Parcel;
import android.os.Parcelable;

public class CampaignLite implements Parcelable {
    public static final Parcelable.Creator<CampaignLite> CREATOR = new Parcelable.Creator<CampaignLite>() {
        @Override
        public CampaignLite createFromParcel(Parcel parcel) {
            return new CampaignLite(parcel);
        }

        @Override
        public CampaignLite[] newArray(int size) {
            return new CampaignLite[size];
        }
    };

    private long mDatabaseID = -1;

    private String mID = "";

    private int mExposures = -1;

    public CampaignLite() {}

    public CampaignLite(Parcel parcel) {
        this.readFromParcel(parcel);
    }

    /**
     * Leaves the database id at its -1 default; only id and exposures are set here.
     */
    public CampaignLite(String id, int exposures) {
        this.mID = id;
        this.mExposures = exposures;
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

    public String getID() {
        return this.mID;
    }

    public void readFromParcel(Parcel parcel) {
        this.mDatabaseID = parcel.readLong();
        this.mID = parcel.readString();
        this.mExposures = parcel.readInt();
    }

    public void setDatabaseID(long databaseID) {
        this.mDatabaseID = databaseID;
    }

    public void setExposures(int exposures) {
        this.mExposures = exposures;
    }

    public void setID(String id) {
        this.mID = id;
    }

    /**
     * Skips null, so a partial update keeps the current exposure count.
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

    /**
     * Field order must match readFromParcel exactly; reordering would mis-read every later field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.mDatabaseID);
        parcel.writeString(this.mID);
        parcel.writeInt(this.mExposures);
    }
}
