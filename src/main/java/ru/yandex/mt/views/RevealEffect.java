package ru.yandex.mt.views;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Circle that a view paints beneath its children around a focus point. Its radius follows the
 * reveal progress from startRadius to endRadius, and while the effect runs a ring of ringWidth
 * pulses outwards from the circle's edge once per duration.
 */
public final class RevealEffect {

    private final Runnable invalidateCallback;
    private final float startRadius;
    private final float endRadius;
    private final float ringWidth;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;
    private final ValueAnimator pulse;

    private float centerX;
    private float centerY;
    private float progress;
    private float pulseFraction;
    private boolean enabled = true;

    public RevealEffect(Resources resources, Runnable invalidateCallback, float startRadius,
            float endRadius, float centerX, float centerY, float ringWidth, int duration,
            int color) {
        this.invalidateCallback = invalidateCallback;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.centerX = centerX;
        this.centerY = centerY;
        this.ringWidth = ringWidth;
        this.color = color;
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(color);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        pulse = ValueAnimator.ofFloat(0f, 1f);
        pulse.setDuration(Math.max(duration, 0));
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(animation -> {
            pulseFraction = (float) animation.getAnimatedValue();
            invalidateCallback.run();
        });
    }

    public void start() {
        if (!pulse.isStarted()) {
            pulse.start();
        }
    }

    public void stop() {
        pulse.cancel();
        pulseFraction = 0f;
        invalidateCallback.run();
    }

    /**
     * Stops the effect for good; the view drops it when it leaves its window.
     */
    public void release() {
        pulse.removeAllUpdateListeners();
        pulse.cancel();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        invalidateCallback.run();
    }

    public void setCenter(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    /**
     * Reveal progress from 0 to 1; values outside are clamped.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidateCallback.run();
    }

    public void draw(Canvas canvas) {
        if (!enabled || progress <= 0f) {
            return;
        }
        float radius = startRadius + (endRadius - startRadius) * progress;
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        if (pulse.isRunning()) {
            // The ring fades out as it moves away from the circle.
            int alpha = (int) (Color.alpha(color) * (1f - pulseFraction));
            ringPaint.setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
            canvas.drawCircle(centerX, centerY, radius + ringWidth * (0.5f + pulseFraction), ringPaint);
        }
    }
}
