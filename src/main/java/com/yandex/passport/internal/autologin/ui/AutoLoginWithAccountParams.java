/*
 * Immutable value that pairs login properties with a chosen account and serves as the input when
 * an auto-login intent is built. Equality, hashing and the text form all cover both fields, so two
 * instances with equal properties and equal accounts are interchangeable in comparisons and as map
 * keys.
 */
package com.yandex.passport.internal.autologin.ui;

import com.yandex.passport.api.PassportAccount;
import com.yandex.passport.internal.properties.LoginProperties;

import kotlin.jvm.internal.Intrinsics;

public final class AutoLoginWithAccountParams {
    public final PassportAccount account;
    public final LoginProperties properties;

    /**
     * Takes the properties first and the account second, the reverse of the field declaration
     * order.
     */
    public AutoLoginWithAccountParams(LoginProperties loginProperties, PassportAccount passportAccount) {
        this.properties = loginProperties;
        this.account = passportAccount;
    }

    public final PassportAccount getAccount() {
        return this.account;
    }

    public final LoginProperties getProperties() {
        return this.properties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoLoginWithAccountParams)) {
            return false;
        }
        AutoLoginWithAccountParams autoLoginWithAccountParams = (AutoLoginWithAccountParams) obj;
        return Intrinsics.areEqual(this.properties, autoLoginWithAccountParams.properties) && Intrinsics.areEqual(this.account, autoLoginWithAccountParams.account);
    }

    @Override
    public final int hashCode() {
        // Multiplies the properties hash by 31 and adds the account hash; for example, hashes 2
        // and 5 give 2 × 31 + 5 = 67.
        return this.account.hashCode() + (this.properties.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AutoLoginWithAccountParams(properties=" + this.properties + ", account=" + this.account + ')';
    }
}
