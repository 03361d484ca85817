/*
 * Pairs the screen properties with the list of accounts to show, as a value object compared on
 * both fields.
 */
package com.yandex.passport.roundabout.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ToStringUtils;

public final class RoundaboutState {
    public final RoundaboutProperties properties;
    public final List<AccountModel> accounts;

    public RoundaboutState(RoundaboutProperties properties, List<AccountModel> accounts) {
        this.properties = properties;
        this.accounts = accounts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RoundaboutState) {
                RoundaboutState state = (RoundaboutState) obj;
                // properties must be non-null. accounts is compared null-tolerantly, but hashCode
                // needs it non-null.
                if (this.properties.equals(state.properties) && Intrinsics.areEqual(this.accounts, state.accounts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.properties.hashCode() * 31;
        // The hash is properties.hashCode() * 31 + accounts.hashCode(), and the list hash depends
        // on element order.
        return this.accounts.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("RoundaboutState(properties=").append(this.properties).append(", accounts="), this.accounts, ')');
    }
}
