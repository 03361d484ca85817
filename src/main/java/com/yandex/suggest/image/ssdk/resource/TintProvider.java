package com.yandex.suggest.image.ssdk.resource;

/**
 * Gives the color a static suggest icon is tinted with; Integer.MIN_VALUE means no tint.
 */
public interface TintProvider {

    int getTintColor();
}
