/*
 * Limits the measured height of a NestedScrollView to a pixel cap taken from XML attribute 0 or
 * from setMaxHeight. MATCH_PARENT (-1) means no cap, and then the parent's height spec is passed
 * on unchanged.
 */
package ru.yandex.mt.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;


public class MtUiMaxHeightNestedScrollView extends NestedScrollView {

    /**
     * The one-argument constructor reads no attributes, so it leaves this uncapped.
     */
    public int maxHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public MtUiMaxHeightNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MtUiMaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MtUiMaxHeightNestedScrollView);
        try {
            maxHeight = a.getDimensionPixelSize(0, ViewGroup.LayoutParams.MATCH_PARENT);
        } finally {
            a.recycle();
        }
    }

    public MtUiMaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MtUiMaxHeightNestedScrollView);
        try {
            maxHeight = a.getDimensionPixelSize(0, ViewGroup.LayoutParams.MATCH_PARENT);
        } finally {
            a.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a cap, the parent's height spec is replaced by the smaller of the cap and the
        // parent's limit. A 300px cap measures up to 200px in a 200px slot, and larger content scrolls.
        int capHeight = View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED ?
                maxHeight : Math.min(maxHeight, View.MeasureSpec.getSize(heightMeasureSpec));
        // When the parent's spec is UNSPECIFIED, the cap alone is the limit, so a 300px cap
        // measures at most 300px. AT_MOST lets shorter content wrap to its own height.
        super.onMeasure(widthMeasureSpec, maxHeight != ViewGroup.LayoutParams.MATCH_PARENT ?
                View.MeasureSpec.makeMeasureSpec(capHeight, View.MeasureSpec.AT_MOST) :
                heightMeasureSpec);
    }

    /**
     * requestLayout makes the new cap apply in the next measure pass; assigning the public field
     * directly does not trigger one.
     */
    public void setMaxHeight(int maxHeightPx) {
        this.maxHeight = maxHeightPx;
        requestLayout();
    }
}
