package com.yandex.suggest.adapter;

/**
 * Look of the suggest list: theme, paddings, and where the omnibox and the list stand.
 */
public interface SuggestsAttrsProvider {

    int getThemeResId();

    int getHorizontalPadding();

    int getVerticalPadding();

    int getMinHeight();

    int getOmniboxPosition();

    int getOmniboxOffset();

    int getDirection();

    int getOrientation();
}
