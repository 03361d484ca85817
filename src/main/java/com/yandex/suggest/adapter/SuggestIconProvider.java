/*
 * Supplies icons per suggestion: hasIcon reports whether one is available, and getIcon returns the
 * drawable.
 */
package com.yandex.suggest.adapter;

import android.graphics.drawable.Drawable;

import com.yandex.suggest.model.BaseSuggest;

public interface SuggestIconProvider {
    boolean hasIcon(BaseSuggest baseSuggest);

    Drawable getIcon(BaseSuggest baseSuggest);
}
