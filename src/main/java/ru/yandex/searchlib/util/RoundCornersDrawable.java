/*
 * Wraps another drawable. Each bounds change copies the bounds to the wrapped drawable and
 * rebuilds the rounded clip path, and draw clips the canvas to that path before drawing the
 * wrapped drawable. Alpha and the color filter are passed on to the wrapped drawable, and the
 * intrinsic size comes from it.
 */
package ru.yandex.searchlib.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws another drawable clipped to a rectangle with round corners of the given radius (in
 * pixels).
 */
public class RoundCornersDrawable extends Drawable {

    public final Drawable drawable;
    public final int cornerRadius;

    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

    public RoundCornersDrawable(@NonNull final Drawable drawable, final int cornerRadius) {
        this.drawable = drawable;
        this.cornerRadius = cornerRadius;
    }

    @Override
    protected void onBoundsChange(@NonNull final Rect bounds) {
        super.onBoundsChange(bounds);
        drawable.setBounds(bounds);
        clipRect.set(bounds);
        clipPath.reset();
        // The same radius is used on both corner axes, so bounds of 100 by 60 with radius 8 get an
        // 8-pixel arc at each corner.
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        // Saving first and restoring to that count keeps the clip from affecting later drawing on
        // the same canvas.
        final int save = canvas.save();
        canvas.clipPath(clipPath);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(final int alpha) {
        drawable.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable final ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The cut-off corners are transparent, whatever the wrapped drawable's own opacity.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }
}
