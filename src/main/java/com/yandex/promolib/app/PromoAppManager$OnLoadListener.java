package com.yandex.promolib.app;

import java.util.List;

/**
 * Told when the promoted apps have loaded, or why they could not.
 */
public interface PromoAppManager$OnLoadListener {
    void onAppsLoaded(List<PromoApp> promoAppsList);

    void onLoadFailed(Exception exception);
}
