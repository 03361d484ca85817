/*
 * An empty class with no fields or methods; only its type carries meaning.
 */
package ru.yandex.common.event;

public class LocaleChangeEvent {
}
