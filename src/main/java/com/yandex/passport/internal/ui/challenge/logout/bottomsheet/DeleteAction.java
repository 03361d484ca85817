/*
 * Logout action value carrying the PassportLogoutProperties for a delete request, with equality,
 * hash code and text form all derived from those properties alone.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import com.yandex.passport.internal.properties.PassportLogoutProperties;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAction implements LogoutAction {
    public final PassportLogoutProperties properties;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteAction)) return false;
        DeleteAction that = (DeleteAction) other;
        // Intrinsics.areEqual treats two null properties as equal and otherwise defers to equals.
        if (!Intrinsics.areEqual(properties, that.properties)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return properties.hashCode();
    }

    @Override
    public String toString() {
        return "Delete(properties=" + properties + ')';
    }

    public DeleteAction(PassportLogoutProperties properties) {
        this.properties = properties;
    }

}
