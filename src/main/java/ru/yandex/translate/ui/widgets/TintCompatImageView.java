/*
 * Image view that can only be built with an attribute set. It reads a color-state list at index 0
 * of its TintCompatImageView styleable and tints its image through UiUtils when a list is given.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import ru.yandex.translate.R;
import ru.yandex.translate.utils.UiUtils;

public class TintCompatImageView extends AppCompatImageView {

    public TintCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTint(context, attrs, 0);
    }

    public TintCompatImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTint(context, attrs, defStyle);
    }

    private void applyTint(Context context, AttributeSet attrs, int defStyle) {
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TintCompatImageView, defStyle, 0);
        try {
            ColorStateList tintList = ta.getColorStateList(0);
            // If the attribute is missing, getColorStateList gives null and the image keeps its
            // own colors.
            if (tintList != null) {
                UiUtils.tintImageWithColors(this, tintList);
            }
        } finally {
            ta.recycle();
        }
    }

}
