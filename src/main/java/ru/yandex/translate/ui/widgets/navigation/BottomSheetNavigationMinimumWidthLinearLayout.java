/*
 * A LinearLayoutCompat that caps its width limit at its height limit, then measures as usual.
 */
package ru.yandex.translate.ui.widgets.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Контрол {@link androidx.appcompat.widget.LinearLayoutCompat}, ширина которого
 * не превышает его высоту.
 */
public final class BottomSheetNavigationMinimumWidthLinearLayout extends LinearLayoutCompat {
    public BottomSheetNavigationMinimumWidthLinearLayout(Context context) {
        this(context, null);
    }

    public BottomSheetNavigationMinimumWidthLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSheetNavigationMinimumWidthLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Only the width size changes: its mode is kept and the height spec passes through
        // unchanged. For example, width AT_MOST 400 and height EXACTLY 120 give width AT_MOST 120,
        // and a height size of 0 gives a width size of 0.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(
                Math.min(
                    MeasureSpec.getSize(widthMeasureSpec),
                    MeasureSpec.getSize(heightMeasureSpec)
                ),
                MeasureSpec.getMode(widthMeasureSpec)
            ),
            heightMeasureSpec
        );
    }
}
