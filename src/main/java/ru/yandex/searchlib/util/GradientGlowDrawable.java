package ru.yandex.searchlib.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A soft glow behind a splash preview: a rounded rectangle, inset by the paddings, that casts a
 * shadow fading from the start colour to the end colour. The shadow layer needs a software layer
 * on the view that shows it.
 */
public class GradientGlowDrawable extends Drawable {

    public final float glowRadius;
    public final float cornerRadius;
    public final int startColor;
    public final int endColor;

    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF glowRect = new RectF();
    private final Rect padding = new Rect();

    // GUESS: the two radii are the glow's blur radius and the rectangle's corner radius
    public GradientGlowDrawable(final float glowRadius, final float cornerRadius,
                                final int startColor, final int endColor) {
        this.glowRadius = glowRadius;
        this.cornerRadius = cornerRadius;
        this.startColor = startColor;
        this.endColor = endColor;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(endColor);
        paint.setShadowLayer(glowRadius, 0, 0, startColor);
    }

    /** Takes the four paddings over as the drawable's padding and redraws. */
    public void applyPaddings() {
        padding.set(Math.round(paddingLeft), Math.round(paddingTop),
                Math.round(paddingRight), Math.round(paddingBottom));
        invalidateSelf();
    }

    @Override
    public boolean getPadding(@NonNull final Rect outPadding) {
        outPadding.set(padding);
        return true;
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        final Rect bounds = getBounds();
        glowRect.set(bounds.left + paddingLeft, bounds.top + paddingTop,
                bounds.right - paddingRight, bounds.bottom - paddingBottom);
        if (glowRect.width() > 0 && glowRect.height() > 0) {
            canvas.drawRoundRect(glowRect, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
