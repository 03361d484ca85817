/*
 * Draws a span of text as a pill-shaped chip: a rounded background in one color, the text in
 * another, and an optional trailing label in a third. getSize stretches the line's font metrics to
 * the chip height and caches the measured width that getWidth reports, while draw sizes the pill
 * from the same measureContent width. Removal and touch are forwarded with the chip text to an
 * optional ChipListener.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.view.View;

public final class ChipSpan extends ReplacementSpan implements InteractiveSpan {
    /**
     * Measured width without extraWidth, stored by getSize; it stays 0 until getSize has run.
     */
    public int cachedWidth;
    public final String text;
    public final String label;
    public final int labelColor;
    public final int labelGap;
    public final ChipListener listener;
    public final int height;
    public final int extraWidth;
    public final int verticalPadding;
    public final int horizontalPadding;
    public final int textColor;
    public final int backgroundColor;

    public ChipSpan(String str, String str2, int gap, int color, int height, int extraWidth, int verticalPadding, int horizontalPadding, int textColor, int backgroundColor, ChipListener listener) {
        this.text = str;
        this.label = str2;
        this.labelGap = gap;
        this.labelColor = color;
        this.height = height;
        this.extraWidth = extraWidth;
        this.verticalPadding = verticalPadding;
        this.horizontalPadding = horizontalPadding;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.listener = listener;
    }

    /**
     * Text width plus horizontal padding on both sides, plus the gap and label width when a label
     * is present; e.g. text 50, padding 8, gap 4 and label 20 give 50+16+4+20 = 90.
     */
    public final int measureContent(Paint paint) {
        int widthPlusPadding = (int) paint.measureText(this.text) + (this.horizontalPadding * 2);
        String str = this.label;
        return (str == null || str.length() == 0) ? widthPlusPadding : widthPlusPadding + this.labelGap + ((int) paint.measureText(str));
    }

    /**
     * With a null listener, removal and touch callbacks are dropped.
     */
    @Override // unnamed.InteractiveSpan
    public final void notifyRemoved() {
        ChipListener chipListener = this.listener;
        if (chipListener != null) {
            chipListener.onElementRemoved(this.text);
        }
    }

    @Override // unnamed.InteractiveSpan
    public final void notifyTouch(Rect rect, View view) {
        ChipListener chipListener = this.listener;
        if (chipListener != null) {
            chipListener.onSharedElementMapped(this.text, rect, view);
        }
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int l, int y, int intent_edit, Paint layout_bottomLeft) {
        int outaltion_deprecated = this.height + l;
        int layout_widthProportion = layout_bottomLeft.getColor();
        RectF rectF = new RectF(x, l, x + measureContent(layout_bottomLeft), outaltion_deprecated);
        layout_bottomLeft.setColor(this.backgroundColor);
        // A corner radius of half the rect height gives fully round ends.
        canvas.drawRoundRect(rectF, rectF.height() / 2.0f, rectF.height() / 2.0f, layout_bottomLeft);
        layout_bottomLeft.setColor(this.textColor);
        // Baseline that centers the text between top and bottom: with top 0, height 40, ascent -30
        // and descent 10 it is (0+40-(-20))/2 = 30.
        float textSize = ((l + outaltion_deprecated) - (layout_bottomLeft.descent() + layout_bottomLeft.ascent())) / 2.0f;
        canvas.drawText(this.text, x + this.horizontalPadding, textSize, layout_bottomLeft);
        // Restores the caller's color so the Paint is handed back unchanged.
        layout_bottomLeft.setColor(layout_widthProportion);
        String str = this.label;
        if (str == null || str.length() == 0) {
            return;
        }
        int layout_widthProportion2 = layout_bottomLeft.getColor();
        layout_bottomLeft.setColor(this.labelColor);
        int horizontalPadding = this.horizontalPadding;
        String str2 = this.text;
        // The label starts after the left padding, the text width and the gap, so the right-hand
        // padding counted in measureContent ends up after the label.
        canvas.drawText(str, x + horizontalPadding + (int) layout_bottomLeft.measureText(str2) + this.labelGap, textSize, layout_bottomLeft);
        layout_bottomLeft.setColor(layout_widthProportion2);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt correction) {
        if (correction != null) {
            int total = correction.descent;
            int fontHeight = total - correction.ascent;
            // Metrics with zero or negative height are left untouched.
            if (fontHeight > 0) {
                // Scale the font metrics so the line fits the chip height.
                int targetHeight = this.height + this.verticalPadding;
                correction.leading = 0;
                // Descent is scaled by target/fontHeight and ascent set so that descent minus
                // ascent equals the target: ascent -30, descent 10, height 40 and verticalPadding
                // 8 give descent 10*48/40 = 12 and ascent 12-48 = -36.
                int nonNegativeIntegerValue = DimensUtils.roundToInt(total * ((float) targetHeight / fontHeight));
                correction.descent = nonNegativeIntegerValue;
                correction.bottom = nonNegativeIntegerValue;
                correction.top = nonNegativeIntegerValue - targetHeight;
                correction.ascent = nonNegativeIntegerValue - targetHeight;
            }
        }
        int measureContent = measureContent(paint);
        this.cachedWidth = measureContent;
        // The layout reserves extraWidth beyond the drawn pill.
        return measureContent + this.extraWidth;
    }

    @Override // unnamed.InteractiveSpan
    public final int getWidth() {
        return this.cachedWidth;
    }
}
