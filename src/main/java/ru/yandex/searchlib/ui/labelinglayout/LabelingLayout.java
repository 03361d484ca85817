/*
 * Draws a text label on top of its children for each visible LabelInfoProviderSeekBar child,
 * centred over the thumb, while popupLabelEnabled is true. Each seek bar supplies its label's text
 * and x position. The layout owns the paint, whose size and colour a text appearance can replace.
 * The seek bar invalidates this layout when its progress, format or range changes, so dispatchDraw
 * draws the new label.
 */
package ru.yandex.searchlib.ui.labelinglayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a LabelInfoProviderSeekBar and, while the popup label is enabled, draws the seek bar's
 * label above its thumb.
 */
public class LabelingLayout extends FrameLayout {

    /**
     * Order matters because setLabelTextAppearance reads index 0 as the text size and index 1 as
     * the colour.
     */
    private static final int[] TEXT_APPEARANCE_ATTRS = {
            android.R.attr.textSize, android.R.attr.textColor};

    public final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public boolean popupLabelEnabled;

    public LabelingLayout(Context context) {
        this(context, null);
    }

    public LabelingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClipChildren(false);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // The default size is 14sp; scaledDensity converts sp to pixels, so the label follows the
        // user's font scale.
        labelPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPopupLabelEnabled(boolean enabled) {
        popupLabelEnabled = enabled;
        invalidate();
    }

    /**
     * Takes the label's text size and colour from the text appearance style.
     */
    public void setLabelTextAppearance(int textAppearance) {
        final TypedArray a = getContext().obtainStyledAttributes(textAppearance, TEXT_APPEARANCE_ATTRS);
        try {
            // Each attribute falls back to the paint's current value when the style does not
            // define it.
            labelPaint.setTextSize(a.getDimension(0, labelPaint.getTextSize()));
            labelPaint.setColor(a.getColor(1, labelPaint.getColor()));
        } finally {
            a.recycle();
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!popupLabelEnabled) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child instanceof LabelInfoProviderSeekBar && child.getVisibility() == VISIBLE) {
                final LabelInfoProviderSeekBar seekBar = (LabelInfoProviderSeekBar) child;
                // The label's baseline sits just above the seek bar.
                canvas.drawText(seekBar.getLabelText(), seekBar.getLeft() + seekBar.getLabelCenterX(),
                        seekBar.getTop() - labelPaint.descent(), labelPaint);
            }
        }
    }
}
