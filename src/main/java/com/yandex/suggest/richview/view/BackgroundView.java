/*
 * A frame whose background drawable is chosen from a styled attribute and from whether the view
 * sits at the bottom or the top.
 */
package com.yandex.suggest.richview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ru.yandex.translate.R;

class BackgroundView extends FrameLayout {
    public int backgroundColor;
    public int backgroundStyle;
    public boolean isBottom;

    public BackgroundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.suggest_richViewStyle);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.yandex.suggest.richview.R.styleable.BackgroundView);
        try {
            // The style is read from the first attribute of the BackgroundView styleable. It is 0
            // when absent, which makes getBackgroundResource return -1.
            this.backgroundStyle = obtainStyledAttributes.getInteger(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
        Drawable background = getBackground();
        // The color is kept only when the inherited background is a plain color. Any other
        // drawable, or none, gives 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }

    // Returns -1 when the style has no background drawable
    public final int getBackgroundResource() {
        // Style 2 picks the cover drawables and style 1 the transparent ones, and isBottom chooses
        // the bottom or top variant. For example, style 1 with isBottom false gives the
        // transparent top drawable.
        if (this.backgroundStyle == 2) {
            return this.isBottom ? R.drawable.suggest_richview_background_cover_bottom : R.drawable.suggest_richview_background_cover_top;
        }
        return this.backgroundStyle == 1 ? this.isBottom ? R.drawable.suggest_richview_background_transparent_bottom : R.drawable.suggest_richview_background_transparent_top : -1;
    }
}
