/*
 * Paints a solid background behind each text line, widened by the horizontal padding on both sides
 * and extended downward by half of it.
 */
package com.yandex.suggest.richview.adapters.holders.navigation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

/**
 *
 * LineBackgroundSpan with paddings
 *
 * Implementation keeps unchanged metrics (height of the each row)
 * for other spans (e.g. ImageSpan)
 *
 */

public class PaddingBackgroundColorSpan implements LineBackgroundSpan {
	public Rect bounds;
	public int backgroundColor;
	public int horizontalPadding;

	public PaddingBackgroundColorSpan(int backgroundColor, int horizontalPadding) {
		this.backgroundColor = backgroundColor;
		this.horizontalPadding = horizontalPadding;
		this.bounds = new Rect();
	}

    @Override
    public final void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
                                     CharSequence text, int start, int end, int lineNumber) {
        final int width = Math.round(p.measureText(text, start, end));
        final int color = p.getColor();


        int listHorizontalMargin = horizontalPadding;
        int listVerticalMargin = horizontalPadding / 2;
        int defaultWidth = left + width;
        int defaultHeight = bottom + listVerticalMargin;
        int diff = lineNumber == 0 ? 0 : -listVerticalMargin;
        bounds.set(left - listHorizontalMargin, top - diff, defaultWidth + listHorizontalMargin, defaultHeight);

        p.setColor(backgroundColor);
        c.drawRect(bounds, p);
        // Restored because the same paint then draws the text.
        p.setColor(color);
    }
}
