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

    /**
     * Fills the configuration for a test run of the library in the given application.
     */
    public void loadDefaultConfigTest(android.app.Application application) {
        // GUESS: the test configuration names the application's own package
        setPkg(application.getPackageName());
    }
}
