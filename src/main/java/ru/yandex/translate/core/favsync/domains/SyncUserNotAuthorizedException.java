/*
 * Checked exception with no fields; callers distinguish it by type alone.
 */
package ru.yandex.translate.core.favsync.domains;

public class SyncUserNotAuthorizedException extends Exception {
}
