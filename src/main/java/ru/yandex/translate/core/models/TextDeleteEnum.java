/*
 * Four plain constants for kinds of text deletion, NONE included.
 */
package ru.yandex.translate.core.models;

public enum TextDeleteEnum {
    X, SWIPE, BACKSPACE, NONE
}
