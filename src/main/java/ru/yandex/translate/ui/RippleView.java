/*
 * A circular ripple layer that is sized to twice a given radius and centred in a RelativeLayout
 * parent. While its listener reports the animation as running, onDraw fills a circle spanning the
 * view's width with the paint given to setPaint. After the animation stops, the next draw with the
 * refresh flag set wipes the view by drawing a cached bitmap with a CLEAR-mode paint. onDraw needs
 * the listener and clearing paint that only the three-argument constructor sets.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import ru.yandex.translate.R;

public final class RippleView extends View {

    private Paint paint;
    private Paint transparentPaint;
    private Bitmap bmp;
    /**
     * Set after each running frame and by resetParams, so that exactly one clearing pass runs once
     * the animation stops.
     */
    private boolean isRefresh = false;
    private IRippleViewListener rippleViewListener;
    private boolean isShown;
    private float rippleRadius;

    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, float rippleR, IRippleViewListener listener) {
        super(context);
        setVisibility(INVISIBLE);
        rippleViewListener = listener;
        rippleRadius = rippleR;
        transparentPaint = new Paint();
        transparentPaint.setAntiAlias(true);
        transparentPaint.setColor(ContextCompat.getColor(getContext(), R.color.transparent_color));
        // CLEAR mode turns every pixel this paint touches transparent, which erases the circle
        // left from earlier frames.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void destroy () {
        if (bmp != null) {
            bmp.recycle();
            bmp = null;
        }
    }

    public RelativeLayout.LayoutParams getParams () {
        // The cast applies to rippleRadius before the doubling, so a radius of 12.5 gives 24 px
        // per side.
        RelativeLayout.LayoutParams rippleParams = new RelativeLayout.LayoutParams((int) rippleRadius * 2, (int) rippleRadius * 2);
        rippleParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        return rippleParams;
    }

    public void setLayout(){
        setLayoutParams(getParams());
    }

    public void resetParams() {
        setVisibility(View.INVISIBLE);
        setLayout();
        requestLayout();
        clearAnimation();
        isRefresh = true;
        invalidate();
        isShown = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rippleViewListener.isRippleAnimationRunning()) {
            // Integer division: a width of 41 gives r=20. Centring at (r,r) relies on the view
            // being square, which getParams and the size animators ensure.
            float r = getWidth() / 2;
            canvas.drawCircle(r, r, r, paint);
            isRefresh = true;
        } else if (isRefresh) {
            // The bitmap is allocated once at the current size and then reused. destroy recycles
            // it and nulls it, so the next clearing pass allocates a new one.
            if (bmp == null) {
                bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            }

            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawBitmap(bmp, 0, 0, transparentPaint);
            isRefresh = false;
        }
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Returns this view's own flag instead of View's ancestor-aware visibility check.
     */
    @Override
    public boolean isShown() {
        return isShown;
    }

    public void setIsShown(boolean isShown) {
        this.isShown = isShown;
        setVisibility(isShown ? VISIBLE : INVISIBLE);
    }

    public interface IRippleViewListener {
        boolean isRippleAnimationRunning();
    }

}
