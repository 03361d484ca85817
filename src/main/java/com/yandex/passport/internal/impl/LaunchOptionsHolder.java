/*
 * Keeps one AuthLaunchOptionsImpl as an AuthLaunchOptions field that the result contracts read.
 */
package com.yandex.passport.internal.impl;

import com.yandex.passport.api.AuthLaunchOptions;

public final class LaunchOptionsHolder {

    public final AuthLaunchOptions authLaunchOptions;

    public LaunchOptionsHolder(AuthLaunchOptionsImpl authLaunchOptions) {
        super();
        this.authLaunchOptions = authLaunchOptions;
    }
}
