/*
 * Base icon provider that lets subclasses supply a custom icon or a type icon and tints type icons
 * with a color read from a theme. getThemedIcon resolves the color for a theme attribute and
 * caches it together with that attribute, then hands off to getIcon, which uses the cached color.
 * Custom icons are returned untinted.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.yandex.suggest.adapter.SuggestThemeIconProvider;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.richview.R;

public abstract class TintSuggestIconProvider implements SuggestThemeIconProvider {

    protected final Context context;
    /**
     * -1 marks that no theme has been resolved yet, so the first getThemedIcon with any other
     * attribute resolves the color.
     */
    private int lastAttr = -1;
    private int iconColor = 0;

    public TintSuggestIconProvider(Context context) {
        // Keeps the application context rather than the one passed in; resources and styled
        // attributes are read from it.
        this.context = context.getApplicationContext();
    }

    @Override
    public Drawable getThemedIcon(BaseSuggest suggest, int themeAttr) {
        // Example: calls with themes A, A, B resolve the color twice, and the second A reuses the
        // cached color.
        if (lastAttr != themeAttr) {
            lastAttr = themeAttr;
            iconColor = resolveIconColor(themeAttr);
        }
        return getIcon(suggest);
    }

    private int resolveIconColor(int theme) {
        TypedArray array = context.obtainStyledAttributes(theme, R.styleable.SuggestRichviewColorScheme);
        // 0 is returned when the theme does not set richviewIconColor.
        int result = array.getColor(R.styleable.SuggestRichviewColorScheme_richviewIconColor, 0);
        // The TypedArray is recycled once the color is read, as the platform requires.
        array.recycle();
        return result;
    }

    @Override
    public Drawable getIcon(BaseSuggest suggest) {
        Drawable icon = getCustomIcon(suggest);
        if (icon != null) {
            return icon;
        }
        icon = getTypeIcon(suggest);
        // A type icon is tinted only while the resolved color is not 0. A getIcon call before
        // any getThemedIcon therefore gives type icons untinted.
        if (icon != null && iconColor != 0) {
            DrawableCompat.setTint(icon, iconColor);
        }
        return icon;
    }

    protected abstract Drawable getTypeIcon(BaseSuggest suggest);

    protected abstract Drawable getCustomIcon(BaseSuggest suggest);
}
