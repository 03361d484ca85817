/*
 * Holds the banner host and report host URLs for a campaign and passes them through a Parcel as
 * two strings, banner first, then report. Both default to the same base URL until a setter or
 * readFromParcel replaces them.
 */
package com.yandex.promolib.campaign;

import android.os.Parcel;
import android.os.Parcelable;

public class Hosts implements Parcelable {
    public static final Parcelable.Creator<Hosts> CREATOR = new Parcelable.Creator<Hosts>() {
        @Override
        public Hosts createFromParcel(Parcel parcel) {
            return new Hosts(parcel);
        }

        @Override
        public Hosts[] newArray(int size) {
            return new Hosts[size];
        }
    };

    private String mBannerHost = "https://banners.mobile.example";

    private String mReportHost = "https://banners.mobile.example";

    public Hosts() {}

    public Hosts(Parcel parcel) {
        this.readFromParcel(parcel);
    }

    public int describeContents() {
        return 0;
    }

    public String getBannerHost() {
        return this.mBannerHost;
    }

    public String getReportHost() {
        return this.mReportHost;
    }

    /**
     * Reads in the order writeToParcel wrote; a null string that was written comes back as null
     * and overrides the default.
     */
    public void readFromParcel(Parcel parcel) {
        this.mBannerHost = parcel.readString();
        this.mReportHost = parcel.readString();
    }

    public void setBannerHost(String bannerHost) {
        this.mBannerHost = bannerHost;
    }

    /**
     * Unlike setBannerHost, a null argument keeps the existing host, so the default survives
     * partial data.
     */
    public void setIfNotNullBannerHost(String bannerHost) {
        if(bannerHost != null) {
            this.mBannerHost = bannerHost;
        }

    }

    /**
     * Same null rule as setIfNotNullBannerHost, applied to the report host.
     */
    public void setIfNotNullReportHost(String reportHost) {
        if(reportHost != null) {
            this.mReportHost = reportHost;
        }

    }

    public void setReportHost(String reportHost) {
        this.mReportHost = reportHost;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mBannerHost);
        parcel.writeString(this.mReportHost);
    }
}
