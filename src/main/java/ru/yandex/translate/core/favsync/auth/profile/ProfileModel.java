/*
 * Profile data access for the account screen, forwarding each call to the shared AccountManager
 * instance. No state is held here, so every read reflects the manager's current account.
 */
package ru.yandex.translate.core.favsync.auth.profile;

import android.content.Intent;
import android.support.v4.app.Fragment;

import ru.yandex.translate.core.favsync.auth.am.AccountManager;
import ru.yandex.translate.core.favsync.auth.am.AccountModel;

class ProfileModel {

    /**
     * Starts the sign-in flow from the given fragment and always reports true. Its completion
     * arrives later through onActivityResult.
     */
    public boolean signIn(Fragment fragment) {
        AccountManager.getInstance().signIn(fragment);
        return true;
    }

    public boolean signOut() {
        AccountManager.getInstance().signOut();
        return true;
    }

    /**
     * Returns whatever the account manager reports for this result. True means the result was
     * consumed and the account may have changed.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return AccountManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Null means no user is signed in.
     */
    public AccountModel getAccount() {
        return AccountManager.getInstance().getAccount();
    }

}
