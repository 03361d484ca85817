/*
 * Checked exception with no fields; execute wraps every photo request failure in it.
 */
package ru.yandex.translate.api.net;

public class HttpRequestException extends Exception {
}
