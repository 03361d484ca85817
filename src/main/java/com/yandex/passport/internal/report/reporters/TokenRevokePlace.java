/*
 * Places from which a master token gets revoked, each giving a log message that names the place.
 */
package com.yandex.passport.internal.report.reporters;

public enum TokenRevokePlace {
    UNKNOWN, REMOVE_ACCOUNT_API,
    REMOVE_ACCOUNT_EXPLICITLY_API,
    SSO_ACCOUNT_SYNC,
    DELETE_ACCOUNT_USE_CASE,
    AUTHENTICATOR,
    Rotation,
    Quarantine;

    public final String message()
    {
        // For example, SSO_ACCOUNT_SYNC gives "Master token revoked. Place: SSO_ACCOUNT_SYNC.".
        return (new StringBuilder("Master token revoked. Place: ")).append(name()).append('.').toString();
    }
}
