/*
 * Exposes a language's code and its display title for callers.
 */
package ru.yandex.common.models;

public interface ILang {
    String getCode();
    String getTitle();
}
