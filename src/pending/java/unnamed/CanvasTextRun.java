/*
 * Draws successive text runs on a canvas, advancing a running x position after each so the next
 * run starts where this one ended.
 */
package unnamed;

import android.graphics.Canvas;

public class CanvasTextRun extends TextRunBase {
    public final EntryIndex canvas;
    public float x;
    public float y;

    public CanvasTextRun(EntryIndex entryIndex, float x, float y) {
        this.canvas = entryIndex;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onTextRun(String str) {
        EntryIndex entryIndex = this.canvas;
        Canvas surface = (Canvas) entryIndex.surface;
        if (entryIndex.isActive()) {
            if (((PaintPair) entryIndex.paints).fillEnabled) {
                surface.drawText(str, this.x, this.y, ((PaintPair) entryIndex.paints).fillPaint);
            }
            if (((PaintPair) entryIndex.paints).strokeEnabled) {
                surface.drawText(str, this.x, this.y, ((PaintPair) entryIndex.paints).strokePaint);
            }
        }
        // x advances by the fill paint's width even when the entry is inactive or fill is off, so
        // a skipped run still leaves its space.
        this.x = ((PaintPair) entryIndex.paints).fillPaint.measureText(str) + this.x;
    }
}
