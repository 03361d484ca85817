package com.yandex.passport.internal;

/**
 * Properties that start an authorization, under the name the sign-in screens and view models use.
 */
public interface AuthProperties extends com.yandex.passport.internal.properties.AuthProperties {
}
