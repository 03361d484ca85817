// Stand-in for the maker's ads SDK (com.yandex.mobile.ads): no ads are served, so no events arrive.
package com.yandex.mobile.ads.nativeads;

public interface NativeAdEventListener {
}
