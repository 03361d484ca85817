/*
 * Image button that, when built from XML, reads a color-state list from index 0 of its
 * TintCompatImageButton styleable and gives it to UiUtils to tint its image. The constructor
 * without attributes applies no tint.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatImageButton;
import android.util.AttributeSet;

import ru.yandex.translate.R;
import ru.yandex.translate.utils.UiUtils;

public class TintCompatImageButton extends AppCompatImageButton {

    public TintCompatImageButton(Context context) {
        super(context);
        applyTint(context, null, 0);
    }

    public TintCompatImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTint(context, attrs, 0);
    }

    public TintCompatImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTint(context, attrs, defStyle);
    }

    private void applyTint(Context context, AttributeSet attrs, int defStyle) {
        // A view built in code has no attribute set, so there is nothing to read.
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TintCompatImageButton, defStyle, 0);
        try {
            ColorStateList tintList = ta.getColorStateList(0);
            if (tintList != null) {
                UiUtils.tintImageWithColors(this, tintList);
            }
        } finally {
            // A TypedArray must be recycled even if reading throws, which is why this sits in
            // finally.
            ta.recycle();
        }
    }

}
