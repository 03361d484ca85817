/*
 * Immutable bouncer state that holds login properties and a list of accounts. Equality and hashing
 * use both fields, so two states built from equal inputs compare and hash the same.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import java.util.List;

import com.yandex.passport.internal.properties.LoginProperties;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ToStringUtils;

public final class Roundabout implements BouncerState {
    public final LoginProperties loginProperties;
    public final List accounts;

    public Roundabout(LoginProperties loginProperties, List accounts) {
        this.loginProperties = loginProperties;
        this.accounts = accounts;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this != o) {
            if (o instanceof Roundabout) {
                Roundabout x = (Roundabout) o;
                // loginProperties is dereferenced directly, so it must be non-null. accounts goes
                // through areEqual, which treats two nulls as equal, and list equality depends on
                // element order.
                if (loginProperties.equals(x.loginProperties) && Intrinsics.areEqual(accounts, x.accounts)) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int i = loginProperties.hashCode();
        // Standard 31-based combination: a loginProperties hash of 2 and an accounts hash of 5
        // give 5 + 2*31 = 67. Both fields are dereferenced here, so neither may be null.
        return accounts.hashCode() + i * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Roundabout(loginProperties=").append(loginProperties).append(", accounts=");
        return ToStringUtils.appendAndClose(sb, accounts, ')');
    }
}
