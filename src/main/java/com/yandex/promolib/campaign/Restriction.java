/*
 * Describes one rule attached to a campaign: an installed-app name, a minimum and a maximum
 * version, and an app status that defaults to HIDE_IF_INSTALLED. It travels through a Parcel as a
 * long, a string, two ints and the status enum's name string, in that fixed order. Both versions
 * default to -1 until set.
 */
package com.yandex.promolib.campaign;

import android.os.Parcel;
import android.os.Parcelable;

public class Restriction implements Parcelable {
    public static final Parcelable.Creator<Restriction> CREATOR = new Parcelable.Creator<Restriction>() {
        @Override
        public Restriction createFromParcel(Parcel parcel) {
            return new Restriction(parcel);
        }

        @Override
        public Restriction[] newArray(int size) {
            return new Restriction[size];
        }
    };

    private long mDatabaseID = -1;

    private String mAppInstalled = "";

    private int mMinVersion = -1;

    private int mMaxVersion = -1;

    /**
     * No inline default here; each constructor sets HIDE_IF_INSTALLED before anything else.
     */
    private Restriction$AppStatus mAppStatus;

    public Restriction() {
        this.mAppStatus = Restriction$AppStatus.HIDE_IF_INSTALLED;
    }

    public Restriction(Parcel parcel) {
        this.mAppStatus = Restriction$AppStatus.HIDE_IF_INSTALLED;
        this.readFromParcel(parcel);
    }

    public int describeContents() {
        return 0;
    }

    public String getAppInstalled() {
        return this.mAppInstalled;
    }

    public Restriction$AppStatus getAppStatus() {
        return this.mAppStatus;
    }

    public long getDatabaseID() {
        return this.mDatabaseID;
    }

    public int getMaxVersion() {
        return this.mMaxVersion;
    }

    public int getMinVersion() {
        return this.mMinVersion;
    }

    public void readFromParcel(Parcel parcel) {
        this.mDatabaseID = parcel.readLong();
        this.mAppInstalled = parcel.readString();
        this.mMinVersion = parcel.readInt();
        this.mMaxVersion = parcel.readInt();
        // valueOf turns the stored name back into the enum constant; a name that matches no
        // constant throws IllegalArgumentException, and a null one throws NullPointerException.
        this.mAppStatus = Restriction$AppStatus.valueOf(parcel.readString());
    }

    public void setAppInstalled(String appInstalled) {
        this.mAppInstalled = appInstalled;
    }

    public void setAppStatus(Restriction$AppStatus appStatus) {
        this.mAppStatus = appStatus;
    }

    public void setDatabaseID(long databaseID) {
        this.mDatabaseID = databaseID;
    }

    public void setIfNotNullAppInstalled(String appInstalled) {
        if(appInstalled != null) {
            this.mAppInstalled = appInstalled;
        }

    }

    /**
     * A null argument keeps the current value; for example, the -1 default stays when no maximum
     * is supplied.
     */
    public void setIfNotNullMaxVersion(Integer maxVersion) {
        if(maxVersion != null) {
            this.mMaxVersion = maxVersion;
        }

    }

    public void setIfNotNullMinVersion(Integer minVersion) {
        if(minVersion != null) {
            this.mMinVersion = minVersion;
        }

    }

    public void setMaxVersion(int maxVersion) {
        this.mMaxVersion = maxVersion;
    }

    public void setMinVersion(int minVersion) {
        this.mMinVersion = minVersion;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.mDatabaseID);
        parcel.writeString(this.mAppInstalled);
        parcel.writeInt(this.mMinVersion);
        parcel.writeInt(this.mMaxVersion);
        // Writes the status by constant name to match valueOf in readFromParcel; a status set to
        // null through setAppStatus makes this call throw NullPointerException.
        parcel.writeString(this.mAppStatus.name());
    }
}
