/*
 * Contract for the login flow: start login from a Fragment, feed back activity results, expose the
 * account model and sign out.
 */
package ru.yandex.translate.core.favsync.auth.am;

import android.content.Intent;
import android.support.v4.app.Fragment;

public interface AuthService {
    void startLogin(Fragment host);

    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    AccountModel getAccountModel();

    void signOut();
}
