/*
 * Adds to the icon provider a lookup that returns the drawable for a given theme value.
 */
package com.yandex.suggest.adapter;

import android.graphics.drawable.Drawable;

import com.yandex.suggest.model.BaseSuggest;

public interface SuggestThemeIconProvider extends SuggestIconProvider {
    Drawable getThemedIcon(BaseSuggest baseSuggest, int theme);
}
