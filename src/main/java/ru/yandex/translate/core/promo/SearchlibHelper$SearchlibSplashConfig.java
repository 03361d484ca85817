/*
 * Splash settings for SearchLib. The splash count is read from SearchlibHelper.launchCount each
 * time it is requested.
 */
package ru.yandex.translate.core.promo;

import ru.yandex.searchlib.SplashConfig;

class SearchlibHelper$SearchlibSplashConfig implements SplashConfig {

    @Override
    public int getSplashCount() {
        return SearchlibHelper.launchCount;
    }

    @Override
    public int getButtonCount() {
        return 2;
    }

    @Override
    public int getStyle() {

        return 2;
    }
}
