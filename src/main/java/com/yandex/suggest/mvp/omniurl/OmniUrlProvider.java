package com.yandex.suggest.mvp.omniurl;

/**
 * Supplies the address shown in the omnibox to the rich view's omni URL line. The view only hands
 * it on to OmniUrlSuggestControllerFactory.
 */
public interface OmniUrlProvider {
}
