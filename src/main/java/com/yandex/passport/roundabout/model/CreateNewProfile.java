/*
 * Roundabout action to create a new profile, carrying a list of master accounts. It is a value
 * object compared and hashed on that list.
 */
package com.yandex.passport.roundabout.model;

import java.util.List;

import unnamed.ToStringUtils;

public final class CreateNewProfile implements RoundaboutAction {
    public final List<RoundaboutMasterAccount> masters;

    public CreateNewProfile(List<RoundaboutMasterAccount> masters) {
        this.masters = masters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreateNewProfile) {
                CreateNewProfile createNewProfile = (CreateNewProfile) obj;
                // This is list equality, so the same masters in a different order are not equal;
                // masters must be non-null.
                if (this.masters.equals(createNewProfile.masters)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.masters.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("CreateNewProfile(masters="), this.masters, ')');
    }
}
