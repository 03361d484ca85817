// Stand-in for DivKit's radial gradient drawable: radius, centre x and y, colours and positions.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

public class vpb extends Drawable {
    public final fp2 radius;
    public final io2 centerX;
    public final io2 centerY;
    public final int[] colors;
    public final float[] positions;
    public int alpha = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public vpb(fp2 radius, io2 centerX, io2 centerY, int[] colors, float[] positions) {
        this.radius = radius;
        this.centerX = centerX;
        this.centerY = centerY;
        this.colors = colors;
        this.positions = positions;
    }


    /** The gradient is built once per size, not on every frame. */
    @Override
    protected void onBoundsChange(Rect r) {
        float cx = r.left + centerX.a * r.width(), cy = r.top + centerY.a * r.height();
        // The stand-in reaches the farthest corner whatever the radius says.
        float rad = (float) Math.max(Math.max(Math.hypot(cx - r.left, cy - r.top), Math.hypot(r.right - cx, cy - r.top)),
            Math.max(Math.hypot(cx - r.left, r.bottom - cy), Math.hypot(r.right - cx, r.bottom - cy)));
        paint.setShader(rad <= 0f ? null : new RadialGradient(cx, cy, rad, colors, positions, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        if (paint.getShader() == null) return;
        paint.setAlpha(alpha);
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    /**
     * The colour filter is ignored in this stub, so setting one changes nothing, unlike Android's
     * Drawable contract, where the drawable draws through it.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
