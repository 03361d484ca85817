/*
 * Bouncer state carrying login properties, a can-go-back flag, master accounts, an optional
 * selected account, a relogin flag and an optional external auth request. The constructor takes a
 * bit mask that replaces two arguments with defaults, and it sets forceNative to false. equals,
 * hashCode and toString cover all seven fields in declaration order.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import java.util.List;

import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.domik.ExternalAuthRequest;

import unnamed.CommonHelpers;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;
import unnamed.ToStringUtils;

public final class Fallback implements BouncerState {
    public final LoginProperties properties;
    public final boolean canGoBack;
    public final List masterAccounts;
    public final ModernAccount selectedAccount;
    public final boolean isRelogin;
    public final ExternalAuthRequest externalAuthRequest;
    public final boolean forceNative;

    public Fallback(LoginProperties properties, boolean canGoBack, List masterAccounts, ModernAccount selectedAccount, boolean isRelogin, ExternalAuthRequest externalAuthRequest, int defaultsMask) {
        // set bits in defaultsMask select the default value of the matching argument
        List accounts = (defaultsMask & 4) != 0 ? EmptyList.INSTANCE : masterAccounts;
        // For example, mask 36 sets both bit 4 and bit 32, so masterAccounts becomes
        // EmptyList.INSTANCE and externalAuthRequest becomes null, whatever was passed. Mask 0
        // keeps both arguments, and no other bit is read.
        ExternalAuthRequest request = (defaultsMask & 32) != 0 ? null : externalAuthRequest;
        this.properties = properties;
        this.canGoBack = canGoBack;
        this.masterAccounts = accounts;
        this.selectedAccount = selectedAccount;
        this.isRelogin = isRelogin;
        this.externalAuthRequest = request;
        // No constructor argument sets forceNative, so every Fallback built here has it false.
        this.forceNative = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Fallback) {
            Fallback other = (Fallback) o;
            return Intrinsics.areEqual(this.properties, other.properties) && this.canGoBack == other.canGoBack && this.masterAccounts.equals(other.masterAccounts) && Intrinsics.areEqual(this.selectedAccount, other.selectedAccount) && this.isRelogin == other.isRelogin && Intrinsics.areEqual(this.externalAuthRequest, other.externalAuthRequest) && this.forceNative == other.forceNative;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash chain with multiplier 31 over the fields in declaration order. selectedAccount and
        // externalAuthRequest add 0 when null, while properties and masterAccounts are
        // dereferenced and must be non-null.
        int combineListHash = CommonHelpers.combineListHash(HashCodes.combine(this.properties.hashCode() * 31, 31, this.canGoBack), 31, this.masterAccounts);
        ModernAccount modernAccount = this.selectedAccount;
        int combined = HashCodes.combine((combineListHash + (modernAccount == null ? 0 : modernAccount.hashCode())) * 31, 31, this.isRelogin);
        ExternalAuthRequest request = this.externalAuthRequest;
        return Boolean.hashCode(this.forceNative) + ((combined + (request != null ? request.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Fallback(properties=");
        sb.append(this.properties);
        sb.append(", canGoBack=");
        sb.append(this.canGoBack);
        sb.append(", masterAccounts=");
        sb.append(this.masterAccounts);
        sb.append(", selectedAccount=");
        sb.append(this.selectedAccount);
        sb.append(", isRelogin=");
        sb.append(this.isRelogin);
        sb.append(", externalAuthRequest=");
        sb.append(this.externalAuthRequest);
        sb.append(", forceNative=");
        return ToStringUtils.appendAndClose(sb, this.forceNative, ')');
    }
}
