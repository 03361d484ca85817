package com.yandex.promolib;

import android.view.View;

/**
 * What the listeners are told about a banner being presented: the view it is shown in.
 */
public interface BannerDescription {

    View getView();
}
