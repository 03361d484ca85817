/*
 * Router target that carries only the login properties; two instances are equal, and hash alike,
 * exactly when their properties are equal.
 */
package com.yandex.passport.internal.ui.router;

import com.yandex.passport.internal.properties.LoginProperties;

import kotlin.jvm.internal.Intrinsics;

public final class Bouncer implements RouterTarget {
    public final LoginProperties loginProperties;

    public Bouncer(LoginProperties loginSettings) {
        this.loginProperties = loginSettings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bouncer)) {
            return false;
        }
        // Intrinsics.areEqual compares with equals and also accepts null on either side.
        return Intrinsics.areEqual(this.loginProperties, ((Bouncer) obj).loginProperties);
    }

    @Override
    public final int hashCode() {
        return this.loginProperties.hashCode();
    }

    @Override
    public final String toString() {
        return "Bouncer(loginProperties=" + this.loginProperties + ')';
    }
}
