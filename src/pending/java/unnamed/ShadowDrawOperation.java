/*
 * Draws the shadow of an arc as a radial gradient over the arc's oval, read from the ArcOperation.
 * For a non-negative sweep, the oval is grown outward by the shadow size i and the arc's own wedge
 * is clipped out. A negative sweep reverses the color order and draws without the clip.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ShadowDrawOperation extends ShadowOperation {

    public final ArcOperation shadowParams;

    public ShadowDrawOperation(ArcOperation shadowParams) {
        this.shadowParams = shadowParams;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter painter, int i, Canvas canvas) {
        RectF bounds = ArcOperation.BOUNDS;
        ArcOperation shadowParams = this.shadowParams;
        float f = shadowParams.startAngle;
        float f2 = shadowParams.sweepAngle;
        RectF rectF = new RectF(shadowParams.left, shadowParams.top, shadowParams.right, shadowParams.bottom);
        boolean z = f2 < 0.0f;
        Path path = painter.scratchPath;
        int[] iArr = ShadowPainter.COLORS;
        if (z) {
            // COLORS and POSITIONS are static arrays shared by every draw and overwritten here, so
            // draws must not run at the same time.
            iArr[0] = 0;
            iArr[1] = painter.endColor;
            iArr[2] = painter.middleColor;
            iArr[3] = painter.startColor;
        } else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, f, f2);
            path.close();
            // A negative inset grows the oval by i on each side.
            float f3 = -i;
            rectF.inset(f3, f3);
            iArr[0] = 0;
            iArr[1] = painter.startColor;
            iArr[2] = painter.middleColor;
            iArr[3] = painter.endColor;
        }
        Paint paint = painter.shadowPaint;
        float width = rectF.width() / 2.0f;
        // RadialGradient requires a positive radius, so a zero-width or inverted oval draws
        // nothing.
        if (width <= 0.0f) {
            return;
        }
        // The second stop sits at 1 - i/radius and the third halfway from there to 1: radius 50
        // with i 10 gives 0.8 and 0.9.
        float f4 = 1.0f - (((float) i) / width);
        float[] fArr = ShadowPainter.POSITIONS;
        fArr[1] = f4;
        fArr[2] = (((1.0f - f4) / 2.0f) + f4);
        paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), width, iArr, fArr, android.graphics.Shader.TileMode.CLAMP));
        // save and restore keep the matrix, the vertical scale and the clip from affecting later
        // drawing.
        canvas.save();
        canvas.concat(matrix);
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!z) {
            // Cuts out the arc's own wedge so the shadow is not painted over the shape.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, painter.transparentPaint);
        }
        canvas.drawArc(rectF, f, f2, true, paint);
        canvas.restore();
    }
}
