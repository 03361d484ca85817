/*
 * Per-child data for FlowLayout: optional spacing overrides and a forced line break read from XML,
 * plus the child's top-left position. FlowLayout's measure pass writes that position with
 * setPosition, and its layout pass reads it.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import ru.yandex.translate.R;

public class FlowLayout$LayoutParams extends ViewGroup.LayoutParams {

    /**
     * Sentinel for a spacing that was not given. The has…Spacing checks compare against it, so an
     * attribute that resolves to exactly -1 px also counts as unset.
     */
    private static int UNSET = -1;

    int positionX;
    int positionY;
    int horizontalSpacing = UNSET;
    int verticalSpacing = UNSET;
    boolean newLine = false;

    public FlowLayout$LayoutParams(int width, int height) {
        super(width, height);
    }

    public FlowLayout$LayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
    }

    /**
     * Only width and height are copied; spacing stays unset and newLine stays false.
     */
    public FlowLayout$LayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public boolean hasHorizontalSpacing() {
        return horizontalSpacing != UNSET;
    }

    public boolean hasVerticalSpacing() {
        return verticalSpacing != UNSET;
    }

    public void setPosition(int x, int y) {
        positionX = x;
        positionY = y;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout_LayoutParams);

        try {
            horizontalSpacing = typedArray.getDimensionPixelSize(1, UNSET);
            verticalSpacing = typedArray.getDimensionPixelSize(2, UNSET);
            newLine = typedArray.getBoolean(0, false);
        } finally {
            typedArray.recycle();
        }
    }

}
