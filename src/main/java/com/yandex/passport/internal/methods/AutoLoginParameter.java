package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.properties.LoginProperties;

/**
 * The login properties of an auto-login as a method argument, written under the given key.
 */
public final class AutoLoginParameter extends MethodArgument {
    public AutoLoginParameter(AccountPropertyKey key, LoginProperties properties) {
        super(key, properties);
    }
}
