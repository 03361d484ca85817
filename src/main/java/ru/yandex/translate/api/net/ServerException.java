/*
 * Checked exception with no fields, no message and no constructor of its own.
 */
package ru.yandex.translate.api.net;

public class ServerException extends Exception {
}
