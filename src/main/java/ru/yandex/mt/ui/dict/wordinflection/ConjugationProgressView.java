/*
 * Draws a horizontal axis with an arrow head, an optional progress bar and labeled ticks, and
 * sizes itself from the same data. onMeasure and onDraw both treat the view as empty when progress
 * is null and items is empty; it then measures 0 by 0 and draws nothing. Dimensions are converted
 * once from dp and sp in the constructor. One Paint is reused for line, bar and text with its
 * color reset before each use, while the arrow head uses a separate lazily built paint. items and
 * progress are public fields, and assigning them triggers no layout or redraw here.
 */
package ru.yandex.mt.ui.dict.wordinflection;

import kotlin.collections.CollectionsKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.PercentPair;
import unnamed.TrianglePaintSupplier;
import unnamed.ProgressTick;
import unnamed.ThemeUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

public final class ConjugationProgressView extends View {

    /**
     * Elements are read as ProgressTick during drawing; each one's position is a percent of the
     * full width and its text is centered over it.
     */
    public List items;
    public final Paint paint;
    public final Path trianglePath;
    public final float topPadding;
    public final float progressHeight;
    public final float triangleSize;
    public final float textSize;
    public final float textOffset;
    public final float strokeWidth;
    public final float tickHeight;
    public final int lineColor;
    public final int progressColor;
    public final int textColor;
    /**
     * Bar start and width, both as percents of the width minus rightInset; null hides the bar.
     */
    public PercentPair progress;
    public final float rightInset;
    /**
     * Built on first use by TrianglePaintSupplier; the NONE mode adds no locking, so that first
     * read is not guarded against concurrent callers.
     */
    public final Lazy trianglePaintHolder;

    public static final int DEFAULT_FLAGS = 0;


    public ConjugationProgressView(Context context, AttributeSet attributeset) {
        this(context, attributeset, DEFAULT_FLAGS);
    }

    public ConjugationProgressView(
            Context context,
            AttributeSet attributeset,
            int defStyleAttr
    ) {
        super(context, attributeset, defStyleAttr);

        paint = new Paint();
        items = CollectionsKt.emptyList();
        trianglePath = new Path();
        progressColor = ThemeUtils.resolveAttrInt(
                context,
                2130969661,
                context.getColor(2131100539)
        );

        lineColor = ThemeUtils.resolveAttrInt(
                context,
                2130969650,
                Color.BLACK
        );

        // Falls back to the line color attribute, then to black.
        textColor = ThemeUtils.resolveAttrInt(
                context,
                2130969662,
                ThemeUtils.resolveAttrInt(context, 2130969650, Color.BLACK)
        );

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Unit 1 is dp and unit 2 is sp; at density 1 and font scale 1 these give 1, 9, 10, 12, 4,
        // 4, 2 and 4 px.
        strokeWidth = android.util.TypedValue.applyDimension(1, (float) 1, metrics);
        progressHeight = android.util.TypedValue.applyDimension(1, (float) 9, metrics);
        textSize = android.util.TypedValue.applyDimension(2, (float) 10, metrics);
        textOffset = android.util.TypedValue.applyDimension(1, (float) 12, metrics);
        topPadding = android.util.TypedValue.applyDimension(1, (float) 4, metrics);
        tickHeight = android.util.TypedValue.applyDimension(1, (float) 4, metrics);
        rightInset = android.util.TypedValue.applyDimension(1, (float) 2, metrics);
        triangleSize = android.util.TypedValue.applyDimension(1, (float) 4, metrics);
        trianglePaintHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new TrianglePaintSupplier(this)
        );
    }

    public ConjugationProgressView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int flags,
            DefaultConstructorMarker marker
    ) {
        this(context, attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
    }

    private Paint getTrianglePaint() {
        return (Paint) trianglePaintHolder.getValue();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        PercentPair progressLine = this.progress;

        if ((progressLine != null) || !items.isEmpty()) {
            int lineColor = this.lineColor;
            Paint paint = this.paint;
            paint.setColor(lineColor);

            // axis line with an arrow head at its right end
            canvas.drawLine(0f, topPadding, (float) getWidth() - rightInset, topPadding, paint);
            Path trianglePath = this.trianglePath;
            trianglePath.reset();
            // At density 1 with width W, the arrow runs from (W-2, 1) to the tip (W, 4), down to
            // (W-2, 7), back up to (W-2, 2), and closes.
            trianglePath.moveTo((float) getWidth() - rightInset, topPadding - strokeWidth - triangleSize / 2);
            trianglePath.lineTo((float) getWidth(), topPadding);
            trianglePath.lineTo((float) getWidth() - rightInset, topPadding + strokeWidth + triangleSize / 2);
            trianglePath.lineTo((float) getWidth() - rightInset, topPadding - triangleSize / 2);
            trianglePath.close();
            canvas.drawPath(trianglePath, getTrianglePaint());

            if (progressLine != null) {
                // With width 202 and rightInset 2 the track is 200 px, so startPercent 10 and
                // widthPercent 30 give a bar from x 20 to x 80; the int casts truncate fractions.
                int startPercent = (int) (((float) progressLine.startPercent * ((float) getWidth() - rightInset)) / 100.0F);
                int widthPercent = startPercent + (int) (((float) getWidth() - rightInset) * (float) progressLine.widthPercent / 100.0F);

                paint.setColor(this.progressColor);
                // The bar spans from the top edge down to progressHeight, which is larger than
                // topPadding, so it covers the axis line.
                canvas.drawRect(new Rect(startPercent, 0, widthPercent, (int) progressHeight), paint);
            }

            List items = this.items;

            progressTextLines(items, canvas);
        }

    }

    private void progressTextLines(@NonNull List<ProgressTick> items, @NonNull Canvas canvas) {
        for (var progressLine : items) {
            // Tick x uses the full width, unlike the bar: position 50 on a 202 px view gives x
            // 101.
            float progress = (float) getWidth() * (float) progressLine.position / 100.0F;
            String line = progressLine.text;
            Paint paint = this.paint;
            paint.setTextSize(textSize);
            paint.setColor(this.textColor);
            float textWidth = paint.measureText(line);
            float xPos = progress;

            canvas.drawLine(xPos, topPadding - tickHeight / 2, xPos, topPadding + tickHeight / 2, paint);
            // The baseline sits textOffset below the axis line plus stroke, and the label is
            // centered on the tick by subtracting half its measured width.
            canvas.drawText(line, xPos - textWidth / 2f, textOffset + (topPadding + strokeWidth), paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (progress == null && items.isEmpty()) {
            setMeasuredDimension(0, 0);
            return;
        }

        // Width is the spec's size; with ticks at density 1, height is 1 + 4 + 10 + 12 + 4 =
        // 31 px.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without ticks only strokeWidth and topPadding count, 5 px at density 1; the cast
        // truncates any fraction.
        int height = (int) (strokeWidth + topPadding + (!items.isEmpty() ? textSize + textOffset + topPadding : 0f));
        this.setMeasuredDimension(width, height);
    }

}
