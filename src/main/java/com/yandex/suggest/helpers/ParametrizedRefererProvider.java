package com.yandex.suggest.helpers;

/**
 * A referer provider that names the URL parameter holding the referer.
 */
public interface ParametrizedRefererProvider extends RefererProvider {

    String getRefererParam();
}
