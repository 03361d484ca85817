package com.yandex.suggest;

/**
 * Gives the icon of an intent suggest.
 */
public interface IconProvider {
}
