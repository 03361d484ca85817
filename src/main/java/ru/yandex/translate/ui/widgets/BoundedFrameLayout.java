/*
 * A FrameLayout that caps the size it offers its children at maxWidth and maxHeight, both read
 * from layout attributes, where 0 means no cap.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ru.yandex.translate.R;

public class BoundedFrameLayout extends FrameLayout {

    public final int maxHeight;
    public int maxWidth;

    public BoundedFrameLayout(Context context) {
        super(context);
        maxHeight = 0;
        maxWidth = 0;
    }

    public BoundedFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = null;
        try {
            // The first styleable attribute is read as the height cap and the second as the width
            // cap, each 0 when unset; recycle runs even if reading throws.
            a = context.obtainStyledAttributes(attrs, R.styleable.BoundedFrameLayout);
            maxHeight =
                    a.getDimensionPixelSize(0, 0);
            maxWidth =
                    a.getDimensionPixelSize(1, 0);
        } finally {
            if (a != null)
                a.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a spec larger than a positive cap is shrunk, and its mode is kept: maxWidth 300
        // turns AT_MOST 500 into AT_MOST 300 but leaves AT_MOST 200 as it is, and an UNSPECIFIED
        // spec of size 0 is never capped.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && maxWidth < width) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    maxWidth, MeasureSpec.getMode(widthMeasureSpec));
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight > 0 && maxHeight < height) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    maxHeight, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only the width cap can change after construction; requestLayout makes the next measure pass
     * use the new value.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

}
