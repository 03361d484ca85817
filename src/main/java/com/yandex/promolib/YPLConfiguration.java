package com.yandex.promolib;

/**
 * The promoter's per-app settings: the app's package, the device UUID (set once the identifier
 * is known) and the banner types the app asks for.
 */
public class YPLConfiguration {
    private String mPkg;
    private String mUUID;
    private int mRequiredBannerTypes;

    public void setPkg(String pkg) {
        mPkg = pkg;
    }

    public void setUUID(String uuid) {
        mUUID = uuid;
    }

    public String getUUID() {
        return mUUID;
    }

    public void setRequiredBannerTypes(int requiredBannerTypes) {
        mRequiredBannerTypes = requiredBannerTypes;
    }
}
