// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served and no SDK statistics are sent; members the callers use only.
package unnamed;

public final class SettingsProviders {
    private static final SdkSettingsProvider INSTANCE = new SdkSettingsProvider();

    public static SdkSettingsProvider get() {
        return INSTANCE;
    }
}
