/*
 * Geometry helpers for canvas drawing. One builds a matrix that fits a rotated video into a target
 * area. The others draw outlines for a RegionKey, which follow a cubic curve from CurveParams or
 * fall back to a rectangle or a straight line. The curved border samples the cubic and its slope
 * at eleven evenly spaced points per side and offsets each point along the curve's normal with
 * offsetPoint. It then joins both sides into one closed band; paths are built in region
 * coordinates and mapped through drawingMatrix last.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public abstract class ShapeUtils {
    public static final int NONE;

    static {
        NONE = 0;
        new Rect();
    }

    public static final void computeFitMatrix(Matrix t, int waterWidth, int waterHeight, int videoWidth, int videoHeight, int rotation) {
        // Any zero dimension returns early and leaves t untouched, because the ratios below would
        // otherwise divide by zero.
        if (waterWidth == 0 || waterHeight == 0 || videoWidth == 0 || videoHeight == 0) {
            return;
        }
        // Rotations of 90 or 270 swap the video's sides before fitting. Example: an area of
        // 1000x500 and a video of 1920x1080 at 90 give vw 1080 and vh 1920, so sx is about 0.93
        // and sy about 0.26. The smaller, 0.26, keeps the whole rotated video inside.
        boolean rotate = rotation % 180 != 0;
        int vw = rotate ? videoHeight : videoWidth;
        int vh = rotate ? videoWidth : videoHeight;

        float sx = waterWidth / (float) vw;
        float sy = waterHeight / (float) vh;
        float scale = Math.min(sx, sy);
        t.reset();
        t.setScale(scale, scale);
        t.postTranslate(Outlines.centerOffset(videoWidth, scale, waterWidth, 2.0F), Outlines.centerOffset(videoHeight, scale, waterHeight, 2.0F));
        t.postRotate(rotation, waterWidth / 2f, waterHeight / 2f);
    }

    public static final void drawCurvedBorder(Canvas canvas, RegionKey border, Path tempPath, RectF tempRect, Paint paint, Matrix drawingMatrix, float strokeWidth, CornerPathEffect cornerPathEffect) {
        CurveParams s = border.polyCoefs;
        // Without curve coefficients, the border is a rounded rectangle of the bounds mapped by
        // drawingMatrix, with strokeWidth as the corner radius.
        if (s == null) {
            setRectFromBounds(tempRect, border, drawingMatrix);
            canvas.drawRoundRect(tempRect, strokeWidth, strokeWidth, paint);
        } else {
            // The band is 1.5 times the mapped thickness wide, with half of it on each side of the
            // curve.
            float radius = drawingMatrix.mapRadius(s.thickness) * 1.5f;
            tempPath.reset();

            int startX;
            int deltaX;
            // Horizontal curves run along x over the region's width. Vertical ones run along y
            // over its height, and the cubic then gives x, which is why the pair's coordinates are
            // swapped below.
            if (s.horizontal) {
                startX = border.x;
                deltaX = border.width;
            } else {
                startX = border.y;
                deltaX = border.height;
            }
            int steps = 10;
            float stepX = deltaX / (float) steps;
            float offset = radius / 2f;

            // One side of the band, offset from the curve
            for (int i = 0; i <= steps; i++) {
                float x = startX + stepX * i;
                float y = cubicValueAt(x, s);
                float df = slopeAt(x, s);
                Pair2 offsetPoint = offsetPoint(x, y, offset, df, true);
                x = ((Number) (s.horizontal ? offsetPoint.first : offsetPoint.second)).floatValue();
                y = ((Number) (s.horizontal ? offsetPoint.second : offsetPoint.first)).floatValue();
                if (i == 0) {
                    tempPath.moveTo(x, y);
                } else {
                    tempPath.lineTo(x, y);
                }
            }

            // The opposite side, walked backwards to close the band
            for (int i = 0; i <= steps; i++) {
                float x = startX + deltaX - stepX * i;
                float y = cubicValueAt(x, s);
                float df = slopeAt(x, s);
                Pair2 offsetPoint = offsetPoint(x, y, offset, df, false);
                x = ((Number) (s.horizontal ? offsetPoint.first : offsetPoint.second)).floatValue();
                y = ((Number) (s.horizontal ? offsetPoint.second : offsetPoint.first)).floatValue();
                tempPath.lineTo(x, y);
            }

            tempPath.close();
            tempPath.transform(drawingMatrix);
            // The path effect stays set on paint after this call, so it also applies to later
            // draws made with the same paint.
            paint.setPathEffect(cornerPathEffect);
            canvas.drawPath(tempPath, paint);
        }
    }

    public static final void buildCurvePath(Path path, RegionKey rect, CurveParams s, Matrix drawingMatrix) {
        int paddingHorizontal = rect.priority;
        float paddingVertical = (float) rect.width;
        float height = (float) rect.height;
        int startX = rect.x;
        int startY = rect.y;

        path.reset();
        if (s != null) {
            int steps = 10;
            CurveAxis getter = s.horizontal ? CurveAxis.HORIZONTAL : CurveAxis.VERTICAL;
            float delta = getter.stepLength(paddingVertical, height);

            for (int i = 0; i <= steps; ++i) {
                float t = i * delta;
                float x = getter.pointX(paddingHorizontal, startX, startY, paddingVertical, height, t, s);
                float y = getter.pointY(paddingHorizontal, startX, startY, height, t, s);

                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
        } else {
            // With no curve, the path is a straight horizontal line across the region's width at
            // its vertical centre.
            float y = startY + height / 2f;
            float x = startX;
            path.moveTo(x, y);
            path.lineTo(x + paddingVertical, y);
        }
        path.transform(drawingMatrix);
    }

    // Moves a point by the given distance along the normal of a line with the given slope
    public static Pair2 offsetPoint(float x, float y, float offset, float slope, boolean outer) {
        // m scales the normal so that its length equals offset. Example: slope 1 and offset 1.414
        // give m 1, so outer moves the point by (+1, -1) and inner by (-1, +1). Slope 0 moves the
        // point straight by offset in y.
        float m = offset / (float) Math.sqrt(slope * slope + 1f);
        float dx = m * Math.abs(slope);
        float dy = m;
        if ((outer && slope < 0f) || (!outer && slope > 0f)) {
            dx = -dx;
        }
        dy = outer ? -dy : dy;
        return new Pair2(x + dx, y + dy);
    }

    public static float cubicValueAt(float x, CurveParams style) {
        // Evaluates d·x³ + c·x² + b·x + a; with a 1, b 0, c 0 and d 1, x 2 gives 9.
        return style.d * (float) Math.pow(x, 3f) + style.c * (float) Math.pow(x, 2f) + style.b * x + style.a;
    }

    public static final void setRectFromBounds(RectF rect, RegionKey bounds, Matrix m) {
        float x = bounds.x;
        float y = bounds.y;
        // Origin is (x, y), then width and height, before the matrix maps the
        // rect.
        rect.set(x, y, bounds.width + x, bounds.height + y);
        m.mapRect(rect);
    }

    public static float slopeAt(float x, CurveParams style) {
        // Derivative of cubicValueAt, 3d·x² + 2c·x + b; the same coefficients at x 2 give 12.
        return 2f * style.c * x + 3f * style.d * (float) Math.pow(x, 2f) + style.b;
    }
}
