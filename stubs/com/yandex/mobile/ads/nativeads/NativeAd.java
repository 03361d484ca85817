// Stand-in for the maker's ads SDK (com.yandex.mobile.ads): no ads are served.
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
}
