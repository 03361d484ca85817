/*
 * Holds shadow settings (radius, offset, ARGB color) that can be copied, faded by an opacity,
 * mapped through a Matrix and applied to a CompatPaint as a shadow layer.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowPaint {
    public float radius;
    public float dx;
    public float dy;
    public int color;
    public float[] matrixBuffer;

    public ShadowPaint(ShadowPaint shadowPaint) {
        this.radius = 0.0f;
        this.dx = 0.0f;
        this.dy = 0.0f;
        this.color = 0;
        this.radius = shadowPaint.radius;
        this.dx = shadowPaint.dx;
        this.dy = shadowPaint.dy;
        this.color = shadowPaint.color;
        this.matrixBuffer = null;
    }

    public final void setShadow(int i, CompatPaint compatPaint) {
        int alpha = Color.alpha(this.color);
        int opacity = AlphaUtils.toAlpha(i);
        Matrix matrix = MatrixUtils.SHARED_MATRIX;
        // Multiplies the color's alpha and the opacity as fractions of 255 and truncates: alpha
        // 200 with a toAlpha result of 128 gives 100. A result of 0 clears the layer instead.
        int shadowAlpha = (int) (alpha / 255.0f * opacity / 255.0f * 255.0f);
        if (shadowAlpha > 0) {
            int argb = Color.argb(shadowAlpha, Color.red(this.color), Color.green(this.color), Color.blue(this.color));
            // A zero radius is passed as Float.MIN_VALUE, so the radius is always strictly
            // positive.
            compatPaint.setShadowLayer(Math.max(this.radius, Float.MIN_VALUE), this.dx, this.dy, argb);
            return;
        }
        compatPaint.clearShadowLayer();
    }

    public final void setAlpha(int i) {
        int alpha = Color.alpha(this.color);
        // Scales the stored alpha in place, so repeated calls compound: alpha 200 with 128 becomes
        // round(100.39) = 100.
        this.color = Color.argb(Math.round(AlphaUtils.toAlpha(i) * alpha / 255.0f), Color.red(this.color), Color.green(this.color), Color.blue(this.color));
    }

    public final void transform(Matrix matrix) {
        float[] fArr = this.matrixBuffer;
        if (fArr == null) {
            fArr = new float[2];
            this.matrixBuffer = fArr;
        }
        fArr[0] = this.dx;
        fArr[1] = this.dy;
        // mapVectors ignores translation, so only scale, rotation and skew change the offset. The
        // two-float buffer is allocated once and then reused.
        matrix.mapVectors(fArr);
        float[] mapped = this.matrixBuffer;
        this.dx = mapped[0];
        this.dy = mapped[1];
        this.radius = matrix.mapRadius(this.radius);
    }

    public ShadowPaint() {
    }
}
