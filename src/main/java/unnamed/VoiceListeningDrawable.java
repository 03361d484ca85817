/*
 * The animation is driven by draw itself. While running, each draw computes the bar heights from
 * uptime since start and calls invalidateSelf to request the next frame. stop drops the bars back
 * to the rest level. Tinting and setColorFilter both write the paint's single colour filter, so
 * whichever call comes last wins.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The icon drawn at the centre of the mic animation overlay: three rounded bars that rise and fall
 * one after another while the drawable runs, and rest at a third of the height when stopped. It
 * takes its colour from the tint.
 */
public final class VoiceListeningDrawable extends Drawable implements Animatable {
    public static final long PERIOD_MS = 900L;
    public static final int BAR_COUNT = 3;

    public final Paint paint;
    public final RectF bar;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;
    public boolean running;
    public long startTime;

    public VoiceListeningDrawable(Context context) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.WHITE);
        this.bar = new RectF();
        this.tintMode = PorterDuff.Mode.SRC_IN;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        // The width is cut into seven equal slots, and the bars fill odd slots 1, 3 and 5. For
        // example, a width of 70 gives slots of 10 and bars starting at left + 10, 30 and 50.
        float slot = bounds.width() / (float) (BAR_COUNT * 2 + 1);
        float height = bounds.height();
        float centerY = bounds.exactCenterY();
        long elapsed = SystemClock.uptimeMillis() - this.startTime;
        for (int i = 0; i < BAR_COUNT; i++) {
            float level = 1.0f / 3.0f;
            if (this.running) {
                // Each bar runs a third of a period behind the one before it.
                double phase = 2.0 * Math.PI * ((elapsed + i * PERIOD_MS / BAR_COUNT) % PERIOD_MS) / PERIOD_MS;
                // The level runs from 0.25 at phase 0, where cos is 1, up to 1.0 at phase π. Each
                // bar is that fraction of the full height, centred vertically.
                level = (float) (0.25 + 0.75 * (0.5 - 0.5 * Math.cos(phase)));
            }
            float half = height * level / 2.0f;
            float left = bounds.left + slot * (2 * i + 1);
            this.bar.set(left, centerY - half, left + slot, centerY + half);
            // A corner radius of half the bar width rounds the ends fully.
            canvas.drawRoundRect(this.bar, slot / 2.0f, slot / 2.0f, this.paint);
        }
        if (this.running) {
            // Requesting another frame only while running is what keeps the animation going; after
            // stop, one last frame draws the rest state.
            this.invalidateSelf();
        }
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        this.applyTint();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        this.applyTint();
    }

    private void applyTint() {
        if (this.tint == null) {
            this.paint.setColorFilter(null);
        } else {
            int color = this.tint.getColorForState(this.getState(), this.tint.getDefaultColor());
            this.paint.setColorFilter(new PorterDuffColorFilter(color, this.tintMode == null ? PorterDuff.Mode.SRC_IN : this.tintMode));
        }
        this.invalidateSelf();
    }

    @Override
    public void start() {
        // A repeated start keeps the original startTime, so a running animation does not jump.
        if (this.running) {
            return;
        }
        this.running = true;
        this.startTime = SystemClock.uptimeMillis();
        this.invalidateSelf();
    }

    @Override
    public void stop() {
        this.running = false;
        this.invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent is returned whatever the tint or alpha, since the bars never cover the whole
        // bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
