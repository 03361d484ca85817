/*
 * Holds drawing state for a rounded outline: an anti-aliased stroke paint, a reusable path and
 * bounds, and a corner radius and stroke width fixed at 6dp and 2dp.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class OutlinePainter {
    public final ViewHost2 host;
    public final Paint strokePaint;
    public final Path path;
    public Path clipPath;
    public final RectF bounds;
    public final float cornerRadius;
    public final float strokeWidth;
    public boolean visible;

    public OutlinePainter(ViewHost2 host) {
        this.host = host;
        this.strokePaint = new Paint();
        this.path = new Path();
        // Both sizes are converted with the host view's display metrics, so host.view must already
        // be set.
        this.cornerRadius = DensityUtils.dpToPx(Integer.valueOf(6), this.host.view.getResources().getDisplayMetrics());
        this.strokeWidth = DensityUtils.dpToPx(Integer.valueOf(2), this.host.view.getResources().getDisplayMetrics());
        this.bounds = new RectF();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
    }
}
