/*
 * Draws two kinds of white touch marks on a canvas. Tracked points animate over 4500 ms, each as a
 * filled dot and a ring whose sizes and opacities follow CurveConfig curves; fading points shrink
 * and fade linearly over 600 ms. Colours come from a 256-entry alpha table built once. onFinished
 * is called at the end of a draw pass depending on whether any mark was still within its lifetime.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.ArrayList;

public final class RippleRenderer implements OverlayDrawable {

    /**
     * Tracked points keyed by int. draw reads each value as a TrackedPoint, whose timestamp must
     * come from SystemClock.uptimeMillis to be comparable with the draw time.
     */
    public final SparseArrayCompat points;
    /**
     * FadingPoint entries with their own scales and alphas, drawn with the 600 ms linear fade.
     */
    public final ArrayList fadingPoints;
    public final Function0 onFinished;

    public final float fillRadius;
    public final float strokeRadius;

    public final Paint fillPaint;
    public final Paint strokePaint;

    public final CurveConfig radiusCurve;
    public final CurveConfig alphaCurve;
    public final CurveConfig strokeRadiusCurve;
    public final CurveConfig strokeAlphaCurve;

    public final int baseColor;
    public final int[] colorTable;

    public RippleRenderer(DisplayMetrics metrics, Function0 onFinished) {
        points = new SparseArrayCompat(0);
        fadingPoints = new ArrayList();
        this.onFinished = onFinished;

        // Base sizes are converted from dp using the display density. At density 3 the dot radius
        // is 6 px, the ring radius 18 px and the stroke width 3 px.
        fillRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2.0f,
                metrics
        );

        strokeRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6.0f,
                metrics
        );

        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(Color.WHITE);
        fillPaint = fill;

        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setColor(Color.WHITE);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, metrics)
        );
        strokePaint = stroke;

        baseColor = Color.WHITE;

        // Entry i is white with alpha i, so an alpha fraction f is looked up at index (int)(255
        // f): 1.0 gives 255 and 0.5 gives 127.
        int[] colors = new int[256];
        for (int i = 0; i < 256; i++) {
            colors[i] = ColorMath.withAlpha(baseColor, i);
        }
        colorTable = colors;

        // draw evaluates these curves at each point's progress t and multiplies the base radius,
        // or 255 for alpha, by the result.
        radiusCurve = new CurveConfig(new Pair[]{
                new Pair(0.0f, 0.0f),
                new Pair(0.133f, 1.2f),
                new Pair(0.2f, 1.0f),
                new Pair(0.8f, 1.0f),
                new Pair(1.0f, 0.4f),
        });

        alphaCurve = new CurveConfig(new Pair[]{
                new Pair(0.2f, 1.0f),
                new Pair(0.8f, 1.0f),
                new Pair(1.0f, 0.0f),
        });

        strokeRadiusCurve = new CurveConfig(
                new Pair[]{
                        new Pair(0.0f, 0.0f),
                        new Pair(0.66f, 1.2f),
                        new Pair(1.0f, 1.0f),
                },
                5.0f
        );

        strokeAlphaCurve = new CurveConfig(
                new Pair[]{
                        new Pair(0.0f, 1.0f),
                        new Pair(0.66f, 1.0f),
                        new Pair(1.0f, 0.0f),
                },
                5.0f
        );
    }

    public int count;
    public int[] ids = new int[0];

    /**
     * Each frame recomputes every mark from the current uptime rather than storing animation
     * state, so drawing again is what moves the animation forward.
     */
    public void draw(Canvas canvas) {
        long time = SystemClock.uptimeMillis();
        long lifetime = 4500L;
        long start = time - lifetime;
        boolean finished = false;

        SparseArrayCompat bucket = points;
        for (int i = 0, n = bucket.size(); i < n; i++) {
            TrackedPoint ripple = (TrackedPoint) bucket.valueAt(i);
            long created = ripple.timestamp;

            // Only points stamped within the last 4500 ms are drawn. At time 10000 the window is
            // 5500 to 10000, and a point created at 7000 has age 3000 and t of about 0.667.
            if (start <= created && created <= time) {
                long age = time - created;
                float t = (float) age / (float) lifetime;

                float radiusScale = radiusCurve.evaluate(t);

                float radius = fillRadius * radiusScale;

                float fillAlpha = alphaCurve.evaluate(t);

                // Fill and ring use separate paints, and each paint is recoloured from the table
                // for every point before its circle is drawn.
                fillPaint.setColor(
                        colorTable[(int) (255.0f * fillAlpha)]
                );

                canvas.drawCircle(ripple.x, ripple.y, radius, fillPaint);

                float strokeScale = strokeRadiusCurve.evaluate(t);

                float strokeRadiusValue = strokeRadius * strokeScale;

                float strokeAlpha = strokeAlphaCurve.evaluate(t);

                int strokeColor = colorTable[(int) (255.0f * strokeAlpha)];

                strokePaint.setColor(strokeColor);

                canvas.drawCircle(
                        ripple.x,
                        ripple.y,
                        strokeRadiusValue,
                        strokePaint
                );
            }

            // The flag turns true at the first point stamped at or after start, meaning one still
            // within its lifetime or stamped later than now, and stays true for the rest of the
            // loop. Expired points leave it unchanged.
            if (!finished && created < start) {
                finished = false;
            } else {
                finished = true;
            }
        }

        boolean ringFinished = false;
        long ringLifetime = 600L;
        long ringTime = SystemClock.uptimeMillis();
        long ringStart = ringTime - ringLifetime;

        for (Object ringObj : fadingPoints) {
            FadingPoint ring = (FadingPoint) ringObj;
            long created = ring.startTime;

            if (ringStart <= created && created <= ringTime) {
                long age = ringTime - created;
                // Progress runs backwards from 1 to 0, and radii and alphas are scaled by it. 150
                // ms after its start, a ring is drawn at 0.75 of its radius scale and alpha.
                float t = 1.0f - ((float) age / (float) ringLifetime);

                float fillRadiusValue = fillRadius * ring.radiusScale * t;

                float fillAlpha = ring.fillAlpha * t;

                fillPaint.setColor(
                        colorTable[(int) (255.0f * fillAlpha)]
                );

                canvas.drawCircle(ring.x, ring.y, fillRadiusValue, fillPaint);

                float strokeRadiusValue = strokeRadius * ring.strokeScale * t;

                float strokeAlpha = ring.strokeAlpha * t;

                strokePaint.setColor(
                        colorTable[(int) (255.0f * strokeAlpha)]
                );

                canvas.drawCircle(ring.x, ring.y, strokeRadiusValue, strokePaint);
            }

            // Same accumulation as above, over the 600 ms window.
            if (!ringFinished && created < ringStart) {
                ringFinished = false;
            } else {
                ringFinished = true;
            }
        }

        // Only notify while some ripple or ring has not yet expired.
        if (!ringFinished && !finished) {
            return;
        }

        // Reached when either pass found a mark still within its window.
        onFinished.invoke();
    }
}
