package com.yandex.promolib;

import android.view.View;

/**
 * What the listeners are told about a banner being presented: the view it is shown in.
 */
public interface BannerDescription {

    View getView();

    /**
     * The banner's data; descriptions that carry none give an empty BannerInfo.
     */
    default com.yandex.promolib.impl.BannerInfo getBannerData() {
        return new com.yandex.promolib.impl.BannerInfo();
    }
}
