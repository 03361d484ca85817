/*
 * Progress view that paints a background colour and then moves large radial-gradient circles up
 * through the view. An endless 0 to 1.6 animator drives the upward motion, and a separate 1 to 0
 * fade animator is also set up. onSizeChanged sets the circle's centre, radius and gradient shader
 * from the view size, and onDraw reads the expand animator's value to decide where to draw up to
 * two circles. The animator listeners are registered in onAttachedToWindow and removed in
 * onDetachedFromWindow.
 */
package ru.yandex.mt.translate.ocr.ui.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.FadeAnimatorListener;
import unnamed.SolidColor;
import kotlin.collections.ArraysKt;
import unnamed.ThreadLocalHolder;
import unnamed.ProgressUpdateListener;
import unnamed.ComposeValueCalls;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProgressView extends View {
    public static final int DEFAULT_STATE;
    public final ValueAnimator expandAnimator;
    public final ProgressUpdateListener expandUpdateListener;
    public final ValueAnimator fadeAnimator;
    public final FadeAnimatorListener fadeListener;
    public final ProgressUpdateListener fadeUpdateListener;
    public final int[] gradientColors;
    public final float[] gradientPositions;
    public final Paint paint;
    public float radius;
    /**
     * Fixed at 0.6. It sets how far the expand value must run before the second circle starts, and
     * so the gap between the two circles.
     */
    public final float spread;
    public float x;
    public float y;

    static {
        DEFAULT_STATE = 0;
    }

    public ProgressView(Context context, AttributeSet attr) {
        this(context, attr, 0, 4, null);
    }

    public ProgressView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Bits of mask mark the arguments that fall back to their defaults.
    public ProgressView(Context context, AttributeSet attr, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attr, (mask & 4) != 0 ? 0 : defStyle);
    }

    public ProgressView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        this.spread = 0.6f;
        this.x = ((float) getWidth()) / 2.0f;
        this.radius = ((float) getWidth()) / 2.0f / 2.0f;
        this.y = ((float) getHeight()) + this.radius;
        // The gradient is the first colour out to 70% of the radius and then blends to the second
        // colour at the edge. The 0.7 also goes into the radius formula in onSizeChanged.
        this.gradientPositions = new float[]{0.7f, 1.0f};
        // The second colour is END_COLOR passed through colorCopyAlpha with 0.4.
        this.gradientColors = new int[]{ComposeValueCalls.toArgb(SolidColor.START_COLOR), ComposeValueCalls.toArgb(ComposeValueCalls.colorCopyAlpha(0.4f, SolidColor.END_COLOR))};
        this.paint = new Paint();
        new RadialGradient(this.x, this.y, 1.0f, this.gradientColors, this.gradientPositions, Shader.TileMode.CLAMP);
        Resources resources = getResources();
        ThreadLocal cache = ThreadLocalHolder.cache;
        setBackgroundColor(resources.getColor(2131100484, null));
        ValueAnimator expandAnimator = new ValueAnimator();
        // Runs from 0 to 1.6 over 1500 ms and restarts without end. That range is 1 plus spread,
        // the end of the second circle's window in onDraw.
        expandAnimator.setFloatValues(new float[]{0.0f, 1.6f});
        expandAnimator.setDuration(1500);
        expandAnimator.setRepeatMode(ValueAnimator.RESTART);
        expandAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.expandAnimator = expandAnimator;
        this.expandUpdateListener = new ProgressUpdateListener(this, (byte) 0);
        // Goes from 1 to 0 over 450 ms.
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        fadeAnimator.setDuration(450);
        this.fadeAnimator = fadeAnimator;
        this.fadeListener = new FadeAnimatorListener(this, (byte) 2);
        this.fadeUpdateListener = new ProgressUpdateListener(this, (byte) 1);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listeners are attached only while the view is in a window; onDetachedFromWindow
        // removes the same three.
        this.fadeAnimator.addListener(this.fadeListener);
        this.fadeAnimator.addUpdateListener(this.fadeUpdateListener);
        this.expandAnimator.addUpdateListener(this.expandUpdateListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.fadeAnimator.removeListener(this.fadeListener);
        this.fadeAnimator.removeUpdateListener(this.fadeUpdateListener);
        this.expandAnimator.removeUpdateListener(this.expandUpdateListener);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Canvas canvas2 = canvas;
        super.onDraw(canvas2);
        // Reads the expand animator's current value. Both circles' positions are derived from it.
        float p = ((Float) this.expandAnimator.getAnimatedValue()).floatValue();
        float innerRadius = p;
        Paint paint = this.paint;
        Paint gradientPaint = paint;

        float dy;
        int state;
        // The first circle is drawn only while the value is within [0, 1]. It rises by (height/2 +
        // radius) times the value. save and restoreToCount in finally keep the translation from
        // affecting later drawing.
        if (0.0f <= innerRadius && 1.0f >= innerRadius) {
            // height/2 uses integer division before the float conversion.
            dy = -((((float) (getHeight() / 2)) + this.radius) * innerRadius);
            state = canvas2.save();
            canvas2.translate(0.0f, dy);
            try {
                canvas2.drawCircle(this.x, this.y, this.radius, gradientPaint);
            } finally {
                canvas2.restoreToCount(state);
            }
        }
        float f = 1.0f + this.spread;
        float outerRadius = f;
        // The second circle is drawn while the value is within [0.6, 1.6], rising by the same
        // distance times (value − 0.6). Between 0.6 and 1 both circles are drawn. At 0.8 with
        // height 100 and radius 167.7, the first rises 174.2 and the second rises 43.5.
        if (innerRadius <= outerRadius) {
            f = this.spread;
            outerRadius = f;
            if (f <= innerRadius) {
                dy = -(((((float) (getHeight() / 2)) + this.radius) * 1.0f) * (innerRadius - this.spread));
                state = canvas2.save();
                canvas2.translate(0.0f, dy);
                try {
                    canvas2.drawCircle(this.x, this.y, this.radius, gradientPaint);
                } finally {
                    canvas2.restoreToCount(state);
                }
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width > 0 && height > 0) {
            this.x = ((float) width) / 2.0f;
            float halfDiagonal = (float) Math.hypot(((double) width) / 2.0d, ((double) height) / 2.0d);
            // With first position 0.7, the factor is 0.5, so the radius is 1.5 times the half
            // diagonal. A 200x100 view gives a half diagonal of hypot(100, 50) = 111.8, a radius
            // of 167.7 and a centre y of 267.7, below the bottom edge.
            this.radius = (1.0f - ArraysKt.first(this.gradientPositions) + 0.2f) * halfDiagonal + halfDiagonal;
            this.y = ((float) height) + this.radius;
            // A new shader is built for each size, using the centre and radius just computed.
            RadialGradient gradient = new RadialGradient(this.x, this.y, this.radius, this.gradientColors, this.gradientPositions, Shader.TileMode.CLAMP);
            this.paint.setShader(gradient);
        }
    }
}
