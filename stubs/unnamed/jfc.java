// Stand-in for DivKit's scaling image drawable: scale type a, horizontal b and vertical c alignment, density d; draws nothing until given a bitmap.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class jfc extends Drawable {
    public int a;
    public int b;
    public int c;
    public float d;
    public int alpha = 255;

    @Override
    public void draw(Canvas canvas) {

    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
