/*
 * A loading action keyed by a client id string; its equality, hash and text form depend only on
 * that id.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.ui.bouncer.loading.LoadingAction;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ByKnownClientId extends LoadingAction {
    public final String clientId;

    public ByKnownClientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByKnownClientId)) {
            return false;
        }
        // areEqual accepts a null id here, but hashCode dereferences the id, so a null id fails
        // once the object is hashed.
        return Intrinsics.areEqual(this.clientId, ((ByKnownClientId) obj).clientId);
    }

    @Override
    public final int hashCode() {
        return this.clientId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ByKnownClientId(clientId=");
        // Produces "ByKnownClientId(clientId=" followed by the id and a closing parenthesis.
        return CommonHelpers.appendStringAndChar(sb, this.clientId, ')');
    }
}
