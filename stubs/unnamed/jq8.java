// Stand-in for DivKit's linear gradient drawable: angle in degrees, colours.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

public class jq8 extends Drawable {
    public final int angle;
    public final if2 colors;
    public int alpha = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public jq8(int angle, if2 colors) {
        this.angle = angle;
        this.colors = colors;
    }


    /** The gradient is built once per size, not on every frame. */
    @Override
    protected void onBoundsChange(Rect r) {
        double rad = Math.toRadians(angle);
        float dx = (float) (Math.cos(rad) * r.width() / 2), dy = (float) (-Math.sin(rad) * r.height() / 2);
        paint.setShader(new LinearGradient(r.exactCenterX() - dx, r.exactCenterY() - dy, r.exactCenterX() + dx, r.exactCenterY() + dy,
            colors.a, colors.b, Shader.TileMode.CLAMP));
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
