package com.yandex.passport.api;

import com.yandex.passport.common.core.Environment;

/**
 * A login and password (and the avatar to show) in one environment, handed to the library to sign
 * in with.
 */
public interface PassportUserCredentials {

    String getAvatarUrl();

    String getLogin();

    String getPassword();

    Environment getEnvironment();
}
