/*
 * Checked exception carrying no message, cause or fields of its own.
 */
package ru.yandex.translate.api.net;

public class NoEnoughSpaceException extends Exception {
}
