package com.yandex.passport.internal.common;

import com.yandex.passport.common.common.ApplicationDetailsProvider;

/**
 * The host application's details as the sign-in screens read them. Named only by the user menu's
 * dependencies, the social sign-in URL builder and the error screen's presenter, which the start does
 * not reach: the members they call, no implementation known.
 */
public interface CommonDeps extends ApplicationDetailsProvider {
    String getApplicationId();

    String getVersionName();
}
