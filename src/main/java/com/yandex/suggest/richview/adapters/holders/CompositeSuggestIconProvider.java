/*
 * Icon provider that puts a caller-supplied provider in front of the built-in one and falls back
 * to the built-in provider whenever the supplied one gives no icon.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.graphics.drawable.Drawable;

import com.yandex.suggest.adapter.SuggestIconProvider;
import com.yandex.suggest.adapter.SuggestThemeIconProvider;
import com.yandex.suggest.model.BaseSuggest;

public class CompositeSuggestIconProvider implements SuggestThemeIconProvider {

    private SsdkSuggestIconProvider ssdkProvider;
    private SuggestIconProvider provider;

    public CompositeSuggestIconProvider(SsdkSuggestIconProvider ssdkProvider, SuggestIconProvider provider) {
        this.ssdkProvider = ssdkProvider;
        this.provider = provider;
    }

    @Override
    public Drawable getThemedIcon(BaseSuggest suggest, int themeAttr) {
        if (hasIcon(suggest)) {
            return null;
        }

        Drawable icon = null;
        // The themed path is used only when the supplied provider also handles themes; a plain
        // provider is not asked here, so the built-in themed icon is used.
        if (provider != null && provider instanceof SuggestThemeIconProvider) {
            icon = ((SuggestThemeIconProvider) provider).getThemedIcon(suggest, themeAttr);
        }
        // ssdkProvider is called without a null check, so it must be set.
        return icon == null ? ssdkProvider.getThemedIcon(suggest, themeAttr) : icon;
    }

    @Override
    public boolean hasIcon(BaseSuggest suggest) {
        // True only when a supplied provider exists and reports an icon; the built-in provider is
        // not consulted.
        return provider != null && provider.hasIcon(suggest);
    }

    @Override
    public Drawable getIcon(BaseSuggest suggest) {
        if (hasIcon(suggest)) {
            return null;
        }
        Drawable icon = null;
        if (provider != null) {
            // A null from the supplied provider falls through to the built-in icon.
            icon = provider.getIcon(suggest);
        }
        return icon == null ? ssdkProvider.getIcon(suggest) : icon;
    }
}
