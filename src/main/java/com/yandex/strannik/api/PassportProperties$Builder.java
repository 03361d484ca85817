/*
 * Builder for SDK-wide properties that registers credentials per environment before build.
 */
package com.yandex.strannik.api;

public interface PassportProperties$Builder {

    PassportProperties$Builder addCredentials(PassportEnvironment environment, PassportCredentials credentials);

    PassportProperties build();
}
