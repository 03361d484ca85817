/*
 * Checked exception with no state of its own, told apart from others only by its type.
 */
package ru.yandex.translate.core.favsync.domains;

public class SyncErrorException extends Exception {
}
