/*
 * Error type with no members of its own; everything comes from JsonYandexBase.
 */
package ru.yandex.common.json;

public class JSONYandexError extends JsonYandexBase {
}
