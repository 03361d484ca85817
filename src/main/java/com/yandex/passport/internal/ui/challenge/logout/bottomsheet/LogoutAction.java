package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

/**
 * An action that the logout sheet asks its host to carry out, such as deleting the account.
 */
public interface LogoutAction {
}
