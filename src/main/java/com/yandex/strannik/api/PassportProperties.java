package com.yandex.strannik.api;

import java.util.Map;

import okhttp3.OkHttpClient;

public interface PassportProperties {

    String getApplicationClid();

    String getBackendHost();

    /**
     * Тут лежат данные, необходимы для идентификации приложения, которое
     * использует SDK, в каждом {@link PassportEnvironment}
     */
    Map<PassportEnvironment, PassportCredentials> getCredentialsMap();

    /**
     * Login properties used when a caller does not supply its own.
     */
    PassportLoginProperties getDefaultLoginProperties();

    /**
     * Геолокация устройства.
     */
    String getDeviceGeoLocation();

    String getLegalConfidentialUrl();

    String getLegalRulesUrl();

    OkHttpClient.Builder getOkHttpClientBuilder();

    PassportPushTokenProvider getPushTokenProvider();

    /**
     * Boxed Boolean: unboxing a null result throws NullPointerException.
     */
    Boolean isAccountSharingEnabled();
}
