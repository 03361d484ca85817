/*
 * Checked exception with no fields; raised when a photo request builds no call.
 */
package ru.yandex.translate.api.net;

public class InvalidDataException extends Exception {
}
