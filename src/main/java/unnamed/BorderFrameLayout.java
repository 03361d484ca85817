/*
 * Draws a thin stroked rectangle inset from its own edges, takes its measure specs from a
 * LayoutHelper, and during layout resizes itself to fill its parent's measured area. setColor
 * changes the border color later.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

public final class BorderFrameLayout extends FrameLayout {
    public final Paint borderPaint;
    /**
     * Used only as the inset of the border rectangle (0.5dp in pixels); the stroke itself is 1dp
     * wide.
     */
    public final int borderWidth;
    public final LayoutHelper layoutHelper;

    public BorderFrameLayout(Context context, DensityUtils2 densityUtils2, LayoutHelper layoutHelper) {
        super(context);
        this.layoutHelper = layoutHelper;
        this.borderWidth = DensityUtils2.dpToPx(0.5f, context);
        Paint paint = new Paint();
        this.borderPaint = paint;
        int dpToPx = DensityUtils2.dpToPx(1.0f, context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx);
        paint.setColor(-65536);
        setClickable(false);
        setFocusable(false);
        // ViewGroups skip onDraw by default; without this the border would never be drawn.
        setWillNotDraw(false);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int i = this.borderWidth;
        // Example: a 200x100 view with a 1px inset strokes the rectangle from (1,1) to (199,99).
        canvas.drawRect(i, i, getWidth() - i, getHeight() - i, this.borderPaint);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        ViewParent parent = getParent();
        if (!(parent instanceof View)) {
            super.onLayout(z, i, i2, i3, i4);
            return;
        }
        View view = (View) parent;
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        // Ignores the bounds passed in and sets its own frame to the parent's full measured size;
        // children are then laid out from 0,0 to that size.
        setLeft(0);
        setTop(0);
        setRight(measuredWidth);
        setBottom(measuredHeight);
        super.onLayout(z, 0, 0, measuredWidth, measuredHeight);
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        MeasureSpecs measure = this.layoutHelper.measure(i, i2);
        super.onMeasure(measure.widthMeasureSpec, measure.heightMeasureSpec);
    }

    public final void setColor(int i) {
        Paint paint = this.borderPaint;
        // Invalidates only on an actual change, so repeated calls with the same color cause no
        // redraw.
        if (paint.getColor() != i) {
            paint.setColor(i);
            invalidate();
        }
    }
}
