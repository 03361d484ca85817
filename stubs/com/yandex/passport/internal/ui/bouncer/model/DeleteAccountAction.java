// Stand-in for the sign-in library's bouncer action that deletes an account (uid); no account is signed in, so none is made here.
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.common.core.Uid;

public final class DeleteAccountAction implements PendingAction {
    public final Uid uid;

    private DeleteAccountAction(Uid uid) {
        this.uid = uid;
    }
}
