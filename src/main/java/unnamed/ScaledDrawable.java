/*
 * Wraps another Drawable and draws it through a canvas scaled by scaleX and scaleY, reporting its
 * intrinsic size scaled the same way. Alpha, color filter and opacity go straight to the wrapped
 * drawable. start, stop and isRunning reach it only when it is Animatable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

public final class ScaledDrawable extends Drawable implements Animatable {
    public final Drawable drawable;
    public final float scaleX;
    public final float scaleY;

    public ScaledDrawable(Drawable drawable, float scaleX, float scaleY) {
        this.drawable = drawable;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final int getIntrinsicWidth() {
        // -1 means no intrinsic width and is passed on unscaled. Otherwise, for example, 101 px at
        // scaleX 1.5 gives 151.5, rounded to 152; height works the same way.
        if (this.drawable.getIntrinsicWidth() == -1) {
            return -1;
        }
        return kotlin.math.MathKt.roundToInt((float) this.drawable.getIntrinsicWidth() * this.scaleX);
    }

    @Override
    public final int getIntrinsicHeight() {
        if (this.drawable.getIntrinsicHeight() == -1) {
            return -1;
        }
        return kotlin.math.MathKt.roundToInt((float) this.drawable.getIntrinsicHeight() * this.scaleY);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The save count is restored in finally, so the scale never stays on the canvas, even if
        // drawing throws.
        int save = canvas.save();
        try {
            canvas.scale(this.scaleX, this.scaleY);
            // A PictureDrawable's picture is drawn directly onto the scaled canvas from the
            // origin, not through the drawable's own draw.
            if (this.drawable instanceof PictureDrawable) {
                canvas.drawPicture(((PictureDrawable) this.drawable).getPicture());
            } else {
                this.drawable.draw(canvas);
            }
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final void setAlpha(int i) {
        this.drawable.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    public final void start() {
        if (this.drawable instanceof Animatable) {
            ((Animatable) this.drawable).start();
        }
    }

    @Override
    public final void stop() {
        if (this.drawable instanceof Animatable) {
            ((Animatable) this.drawable).stop();
        }
    }

    @Override
    public final boolean isRunning() {
        if (!(this.drawable instanceof Animatable) || !((Animatable) this.drawable).isRunning()) {
            return false;
        }
        return true;
    }
}
