/*
 * Cross-fades from one painter to another over a fixed duration, timed with
 * SystemClock.uptimeMillis. Each draw works out the fraction of the duration that has passed. It
 * paints the outgoing painter and then the incoming one, each scaled by interpolator and centred
 * in the canvas. Once the fraction reaches 1, started becomes true, the outgoing painter is
 * released, and later draws paint only the incoming painter. Alpha and colour filter set from
 * outside apply to both painters.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.os.SystemClock;

public final class FadeTransitionPainter
extends Painter2 {
    /**
     * Not final because draw sets it to null when the fade completes.
     */
    public Painter2 fromPainter;
    public final Painter2 toPainter;
    public final FloatValue2 interpolator;
    public final int durationMillis;
    public final boolean reverse;
    public final IntCell counter;
    public boolean started;
    /**
     * -1 means no frame has been drawn yet, so the first draw records its own time as the start.
     */
    public long startTime;
    public final FloatCell alpha;
    public final MutableState colorFilter;

    public FadeTransitionPainter(Painter2 painter2, Painter2 painter22, FloatValue2 contentScale, int n, boolean bl) {
        this.fromPainter = painter2;
        this.toPainter = painter22;
        this.interpolator = contentScale;
        this.durationMillis = n;
        this.reverse = bl;
        this.counter = new IntCell(0);
        this.startTime = -1L;
        this.alpha = new FloatCell(1.0f);
        // Held in snapshot state so a new filter set through setColorFilter is read by the next
        // drawPainter call.
        this.colorFilter = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha.set(f);
    }

    @Override
    public final void setColorFilter(PaintFilter paintFilter) {
        this.colorFilter.setValue(paintFilter);
    }

    /**
     * The reported size is the larger width and the larger height of the two painters. A null
     * painter contributes 0. For example, 100x40 and 80x60 give 100x60.
     */
    @Override
    public final long getSize() {
        long l;
        Painter2 painter2 = this.fromPainter;
        if (painter2 != null) {
            l = painter2.getSize();
        } else {
            l = 0L;
        }
        Painter2 painter22 = this.toPainter;
        long l3 = painter22 != null ? painter22.getSize() : 0L;
        // 9205357640488583168L marks an unspecified size
        if (l != 9205357640488583168L && l3 != 9205357640488583168L) {
            return ComposeNodeSetter.pack(Math.max(PackedSize.width(l), PackedSize.width(l3)), Math.max(PackedSize.height(l), PackedSize.height(l3)));
        }
        return 9205357640488583168L;
    }

    @Override
    public final void draw(CanvasScope canvasScope) {
        if (this.started) {
            this.drawPainter(canvasScope, this.toPainter, this.alpha.get());
            return;
        }
        long l = SystemClock.uptimeMillis();
        if (this.startTime == -1L) {
            this.startTime = l;
        }
        // Example: durationMillis 300, 150 ms elapsed and alpha 1 give a fraction of 0.5. The
        // incoming painter is drawn at 0.5, and the outgoing one at 0.5 when reverse is set or 1.0
        // when it is not.
        long l2 = l - this.startTime;
        float f = (float)l2 / (float)this.durationMillis;
        float f1 = RangeUtils.coerceIn(f, 0.0f, 1.0f);
        float f2 = this.alpha.get() * f1;
        float f3 = this.reverse ? this.alpha.get() - f2 : this.alpha.get();
        // Set from the unclamped fraction, so this frame is the last one that draws both painters.
        this.started = f >= 1.0f;
        this.drawPainter(canvasScope, this.fromPainter, f3);
        this.drawPainter(canvasScope, this.toPainter, f2);
        if (this.started) {
            this.fromPainter = null;
            return;
        }
        // bump the counter so the next frame is drawn
        IntCell intCell = this.counter;
        intCell.set(intCell.get() + 1);
    }

    public final void drawPainter(CanvasScope canvasScope, Painter2 painter2, float f) {
        long l;
        // A null painter or a non-positive alpha draws nothing; this covers the released
        // fromPainter and the incoming painter's first frame at fraction 0.
        if (painter2 == null || f <= 0.0f) {
            return;
        }
        long l2 = canvasScope.size();
        long l3 = painter2.getSize();
        // The painter is scaled only when both its own size and the canvas size are specified and
        // non-empty; otherwise it is drawn at the full canvas size.
        if (l3 != 9205357640488583168L && !PackedSize.isEmpty(l3) && l2 != 9205357640488583168L && !PackedSize.isEmpty(l2)) {
            long l4 = this.interpolator.computeScale(l3, l2);
            l = ScaleUtils.times(l3, l4);
        } else {
            l = l2;
        }
        MutableState mutableValue = this.colorFilter;
        if (l2 == 9205357640488583168L || PackedSize.isEmpty(l2)) {
            painter2.drawAt(canvasScope, l, f, (PaintFilter)mutableValue.getValue());
            return;
        }
        // center the scaled painter inside the available area
        float f2 = (PackedSize.width(l2) - PackedSize.width(l)) / 2.0f;
        // Example: a 200x100 canvas and a 100x100 scaled painter give insets of 50 horizontally
        // and 0 vertically.
        float f3 = (PackedSize.height(l2) - PackedSize.height(l)) / 2.0f;
        ((Matrix2)canvasScope.drawContext().transform).inset(f2, f3, f2, f3);
        painter2.drawAt(canvasScope, l, f, (PaintFilter)mutableValue.getValue());
        Matrix2 matrix2 = (Matrix2)canvasScope.drawContext().transform;
        // The inset is undone with the negated amounts after drawing, so the second drawPainter
        // call in draw starts from an unshifted transform.
        float f4 = -f2;
        float f5 = -f3;
        matrix2.inset(f4, f5, f4, f5);
    }
}
