/*
 * Outcome codes for a favorites sync, covering success and network, login, auth and partial-sync
 * failures.
 */
package ru.yandex.translate.core.favsync.domains;

public enum FavSyncError {
    SUCCESS,
    NETWORK_ERROR,
    NEED_LOGIN_ERROR,
    SYNC_ERROR_COMMON,
    SYNC_ERROR_AUTH_INVALID,
    SYNC_NOT_ALL
}
