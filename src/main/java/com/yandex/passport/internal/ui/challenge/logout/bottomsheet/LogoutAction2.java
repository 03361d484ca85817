package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

/**
 * What the user chose in the logout sheet. LogoutEventHandler branches on the ordinal: the two
 * logouts first, then the two token drops, then deleting the account; keep this order.
 */
public enum LogoutAction2 {
    LOGOUT_THIS_APP,
    LOGOUT_ALL_APPS,
    DROP_CLIENT_TOKEN,
    DROP_X_TOKEN,
    DELETE_ACCOUNT,
    CANCEL
}
