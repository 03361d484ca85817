/*
 * Plain view whose alpha stays fixed at one half.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OverlayWithHalfTransparency extends View {
    @Override
    public void setAlpha(float alpha) {
        // The argument is ignored, so any caller or animation that sets alpha still leaves 0.5.
        super.setAlpha(0.5f);
    }

    public OverlayWithHalfTransparency(Context context) {
        this(context, null, 0, 6, null);
    }

    public OverlayWithHalfTransparency(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public OverlayWithHalfTransparency(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0.
     */
    public OverlayWithHalfTransparency(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
