package com.yandex.passport.internal.properties;

/**
 * Properties that start an authorization, as the diary records them.
 */
public interface AuthProperties {
}
