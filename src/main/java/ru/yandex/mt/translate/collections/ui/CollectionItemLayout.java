/*
 * A RelativeLayout measured against the width spec in both directions, so it comes out square; the
 * shorter constructors fill in a null attribute set and a 0 default style.
 */
package ru.yandex.mt.translate.collections.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectionItemLayout extends RelativeLayout {
    // The width spec is used for both dimensions, so the item is measured as a square.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public CollectionItemLayout(Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor replaces attrs with null and
        // defStyleAttr with 0.
        this(context, null, 0, 6, null);
    }

    public CollectionItemLayout(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and only sets defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public CollectionItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CollectionItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
