// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): the native ad loader's listener-setting face; members the implementer overrides.
package unnamed;

import java.util.ArrayList;

public interface NativeAdLoadListener {
    void setCallback(AdCallback callback);

    void loadAd(AdViewCallback callback);

    void setAds(ArrayList<?> ads);

    void setEventListener(AdEventListener listener);
}
