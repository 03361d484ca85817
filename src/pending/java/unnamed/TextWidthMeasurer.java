/*
 * Measures and caches the width of a string with an anti-aliased TextPaint, holding its callback
 * only weakly so the measurer does not keep it alive. measure computes the width only while dirty
 * is set and then clears it; later calls return the cached width whatever string they pass, until
 * dirty is set again.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextWidthMeasurer {
    public WeakReference callbackRef;
    public boolean dirty;
    public float textWidth;
    public FontMetricsCache fontMetrics;
    public final TextPaint textPaint = new TextPaint(1);
    public final UpdateListener updateListener = new UpdateListener(this, (byte) 1);

    public TextWidthMeasurer(TextCallback textCallback) {
        this.callbackRef = new WeakReference(null);
        this.dirty = true;
        this.callbackRef = new WeakReference(textCallback);
    }

    public final float measure(String str) {
        if (!this.dirty) {
            return this.textWidth;
        }
        Paint paint = this.textPaint;
        // A null string measures as 0.
        this.textWidth = str == null ? 0.0f : paint.measureText((CharSequence) str, 0, str.length());
        if (str != null) {
            Math.abs(paint.getFontMetrics().ascent);
        }
        this.dirty = false;
        return this.textWidth;
    }
}
