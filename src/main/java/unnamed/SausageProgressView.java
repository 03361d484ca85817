package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The story progress indicator: one rounded bar ("sausage") per slide, side by side with spacing
 * between them. The progress is a slide index plus the fraction of that slide played, so 2.5 shows
 * slides 0 and 1 full and slide 2 half filled.
 */
public final class SausageProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float cornerRadius;
    private float sausageHeight;
    private float spacing;
    private int sausageCount;
    private float progress;

    public SausageProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The form ProgressViewFactory calls (Kotlin's defaults constructor: attrs and style left out). */
    public SausageProgressView(Context context, AttributeSet attrs, int defStyleAttr, int mask, Object marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setSausageHeight(float sausageHeight) {
        this.sausageHeight = sausageHeight;
        requestLayout();
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        invalidate();
    }

    /** The colour of a bar's unplayed part. */
    public void setColor(int color) {
        this.trackPaint.setColor(color);
        invalidate();
    }

    /** The colour of a bar's played part. */
    public void setProgressColor(int color) {
        this.progressPaint.setColor(color);
        invalidate();
    }

    public void setSausageCount(int count) {
        this.sausageCount = count;
        invalidate();
    }

    /** The slide index plus the played fraction of that slide. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(this.sausageHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = this.sausageCount;
        if (count <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - this.spacing * (count - 1);
        float width = Math.max(0.0f, available / count);
        float top = getPaddingTop();
        float bottom = top + this.sausageHeight;
        for (int i = 0; i < count; i++) {
            this.bar.set(left, top, left + width, bottom);
            canvas.drawRoundRect(this.bar, this.cornerRadius, this.cornerRadius, this.trackPaint);
            float filled = Math.max(0.0f, Math.min(1.0f, this.progress - i));
            if (filled > 0.0f) {
                this.bar.set(left, top, left + width * filled, bottom);
                canvas.drawRoundRect(this.bar, this.cornerRadius, this.cornerRadius, this.progressPaint);
            }
            left += width + this.spacing;
        }
    }
}
