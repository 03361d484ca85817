package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;

/**
 * One expanding ring of the mic animation overlay. After the start delay it grows from startScale
 * to endScale (parts of the canvas's longer side) while its fill fades from maxAlpha to nothing,
 * and starts over until stop() is called; the cycle running at that moment is played to its end.
 */
public final class Ring {
    public static final long CYCLE_MS = 1200L;

    public final float startScale;
    public final float endScale;
    public final float maxAlpha;
    public final long delay;
    public final PointF position;
    public final Paint paint;
    public int color;
    public long startTime;
    public boolean started;
    public boolean stopping;
    public boolean finished;
    /** The last cycle to play once stop() was called. */
    public long lastCycle;

    public Ring(int color, int delay) {
        this(0.1f, 0.7f, 0.2f, color, delay);
    }

    public Ring(float startScale, float endScale, float maxAlpha, int color, int delay) {
        this.startScale = startScale;
        this.endScale = endScale;
        this.maxAlpha = maxAlpha;
        this.color = color;
        this.delay = delay;
        this.position = new PointF();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        this.finished = true;
    }

    public final PointF getPosition() {
        return this.position;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final void start() {
        this.startTime = SystemClock.uptimeMillis() + this.delay;
        this.started = true;
        this.stopping = false;
        this.finished = false;
    }

    public final void stop() {
        this.stopping = true;
        long elapsed = SystemClock.uptimeMillis() - this.startTime;
        // A ring still waiting for its delay has nothing left to play.
        if (elapsed < 0) {
            this.finished = true;
        } else {
            this.lastCycle = elapsed / CYCLE_MS;
        }
    }

    public final void draw(Canvas canvas) {
        if (!this.started || this.finished) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - this.startTime;
        if (elapsed < 0) {
            return;
        }
        if (this.stopping && elapsed >= CYCLE_MS * (this.lastCycle + 1)) {
            this.finished = true;
            return;
        }
        float progress = (elapsed % CYCLE_MS) / (float) CYCLE_MS;
        // Decelerating growth: fast at first, slowing towards the end of the cycle.
        float eased = 1.0f - (1.0f - progress) * (1.0f - progress);
        float side = Math.max(canvas.getWidth(), canvas.getHeight());
        float radius = side * (this.startScale + (this.endScale - this.startScale) * eased);
        int alpha = Math.round(Color.alpha(this.color) * this.maxAlpha * (1.0f - progress));
        this.paint.setColor(this.color);
        this.paint.setAlpha(alpha);
        canvas.drawCircle(this.position.x, this.position.y, radius, this.paint);
    }
}
