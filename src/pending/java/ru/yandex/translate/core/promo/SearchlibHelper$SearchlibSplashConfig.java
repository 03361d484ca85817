package ru.yandex.translate.core.promo;

import ru.yandex.searchlib.SplashConfig;

class SearchlibHelper$SearchlibSplashConfig implements SplashConfig {

    /**
     * Returns the shared launchCount, which updateLaunchCount sets from the remote config.
     */
    @Override
    public int a() {
        return SearchlibHelper.launchCount;
    }

    @Override
    public int b() {
        return 2;
    }

    @Override
    public int c() {

        return 2;
    }
}
