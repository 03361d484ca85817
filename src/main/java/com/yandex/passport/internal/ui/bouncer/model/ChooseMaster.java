/*
 * Immutable bouncer state listing master accounts together with a flag for the create-master
 * enter-phone-number option. equals, hashCode and toString cover both fields.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import java.util.List;

import unnamed.ToStringUtils;

public final class ChooseMaster implements BouncerState {
    public final boolean createMasterEnterPhoneNumberOption;
    /**
     * Raw List; equals and hashCode call methods on it directly, so it must be non-null.
     */
    public final List masterAccounts;

    public ChooseMaster(List masterAccounts, boolean createMasterEnterPhoneNumberOption) {
        this.createMasterEnterPhoneNumberOption = createMasterEnterPhoneNumberOption;
        this.masterAccounts = masterAccounts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof ChooseMaster) {
            ChooseMaster other = (ChooseMaster) o;
            return this.createMasterEnterPhoneNumberOption == other.createMasterEnterPhoneNumberOption && this.masterAccounts.equals(other.masterAccounts);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Flag hash times 31, plus the list hash. For example, false gives 1237 * 31 = 38347, plus
        // the list's hash.
        return this.masterAccounts.hashCode() + (Boolean.hashCode(this.createMasterEnterPhoneNumberOption) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChooseMaster(createMasterEnterPhoneNumberOption=");
        sb.append(this.createMasterEnterPhoneNumberOption);
        sb.append(", masterAccounts=");
        return ToStringUtils.appendAndClose(sb, this.masterAccounts, ')');
    }
}
