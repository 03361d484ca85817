// Stand-in for the maker's ads SDK (com.yandex.mobile.ads): a view that shows an ad's rating.
package com.yandex.mobile.ads.nativeads;

public interface Rating {
    void setRating(float rating);
}
