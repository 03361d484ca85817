/*
 * Drawable that paints a filled rounded rectangle sized from Params. When both a stroke colour and
 * a stroke width are given, it also paints an outline on top. The constructor builds the paints
 * and radii once and sets the drawable bounds to the Params rectangle, rounded outward. draw then
 * rebuilds the shared rectangle from the current bounds, once for the fill and again for the
 * stroke, so a later setBounds moves the shape.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedRectDrawable extends Drawable {
    public final Paint fillPaint;

    public final Params spec;

    public final Paint strokePaint;

    public final float fillRadius;

    public final float fillRadiusX;

    public final float strokeInset;

    public final RectF bounds;

    public final float strokeFactor;

    public RoundedRectDrawable(Params params) {
        super();

        Integer strokeColor = params.strokeColor;

        float width = params.width;

        Float strokeWidth = params.strokeWidth;

        spec = params;

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corners.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(params.color);
        fillPaint = paint;

        float radius;
        float offset;
        float factor;
        label49:
        {
            radius = params.radius;
            offset = params.height / 2.0f;
            factor = 0.0F;
            // The stroke inset is not assigned yet at this point, so no offset is applied.
            if (radius >= offset) {
                offset = 0.0F;
            } else {
                offset = 0.0F;
            }

            // offset ends up 0 here, so fillRadius equals params.radius; for example, radius 8
            // gives 8.
            factor = radius - offset;
            fillRadius = factor;
            if (radius >= width / 2.0f) {
                factor = 0.0F;
            } else {
                factor = 0.0F;
            }

            // factor is also 0 at this point, so the fill's second corner radius equals
            // params.radius as well.
            fillRadiusX = radius - factor;
            bounds = new RectF(0.0f, 0.0f, width, params
                    .height);
            // An outline needs both a colour and a width. If only one is set, no stroke paint is
            // made and strokeFactor stays 0.
            if (strokeColor != null && strokeWidth != null) {
                paint = new Paint(1);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(strokeColor.intValue());
                paint.setStrokeWidth(strokeWidth);
                strokePaint = paint;
                // Android centres a stroke on its path, so insetting by half the width keeps the
                // whole line inside the bounds; a width of 4 gives an inset of 2.
                strokeInset = strokeWidth / 2.0f;
                // With a stroke present, draw insets the fill by 1 unit instead of 0.
                factor = 1.0F;
            } else {
                strokePaint = (Paint) null;
                strokeInset = 0.0F;
            }

            strokeFactor = factor;
            Rect rect = new Rect();
            // roundOut widens the rectangle to whole pixels; for example, a width of 10.4 gives a
            // right edge of 11, so the bounds cover the whole float rectangle.
            bounds.roundOut(rect);
            this.setBounds(rect);
        }
    }

    /**
     * Rebuilds the shared rectangle from the current bounds, shrunk by the inset on every side;
     * bounds of 0,0,100,50 with inset 2 give 2,2,98,48.
     */
    public final void applyInset(float inset) {
        Rect current = this.getBounds();
        bounds.set(current.left + inset, current.top + inset, current.right - inset, current.bottom - inset);
    }

    @Override
    public final void draw(Canvas canvas) {
        // This must come before the fill, because the stroke pass below reuses the same rectangle
        // and insets it again.
        this.applyInset(strokeFactor);
        float radiusX = fillRadiusX;
        Paint paint = fillPaint;
        RectF rect = bounds;
        canvas.drawRoundRect(rect, fillRadius, radiusX, paint);
        paint = strokePaint;
        if (paint != null) {
            // The inset starts from the drawable bounds, not from the already-inset rectangle, so
            // it does not add to the fill's inset.
            this.applyInset(strokeInset);
            canvas.drawRoundRect(rect, spec.radius,
                    spec.radius, paint);
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        // The float size is truncated; for example, 24.9 becomes 24.
        return (int) spec.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return (int) spec.width;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so callers cannot treat this drawable as opaque.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
    }
}
