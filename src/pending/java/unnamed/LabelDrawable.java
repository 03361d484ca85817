/*
 * A Compose draw callback that paints a horizontal scale at a fixed baseline. It draws a
 * full-width line, then a closed marker shape at the right edge. If a progress block is set, it
 * adds a bar over a percentage range. For each item it draws a vertical tick with the label's text
 * centred under it. The single ShapePath is reset and refilled on every call, so all calls share
 * it.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

public final class LabelDrawable implements Function1 {
    public final long color;
    public final float baseline;
    public final ShapePath shape;
    public final float offsetX;
    public final float size;
    public final float gap;
    public final ComposeBlock progress;
    public final long textColor;
    public final float borderWidth;
    public final List items;
    public final Paint paint;
    public final float textSize;
    public final float textOffset;

    public LabelDrawable(
            long color, float baseline, ShapePath shape, float offsetX, float size,
            float gap, ComposeBlock progress, long textColor, float borderWidth,
            List items, Paint paint, float textSize, float textOffset) {
        this.color = color;
        this.baseline = baseline;
        this.shape = shape;
        this.offsetX = offsetX;
        this.size = size;
        this.gap = gap;
        this.progress = progress;
        this.textColor = textColor;
        this.borderWidth = borderWidth;
        this.items = items;
        this.paint = paint;
        this.textSize = textSize;
        this.textOffset = textOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        long packed;
        float halfGap;
        float x;
        DrawScope drawScope = (DrawScope) obj;
        // Points are packed as two floats: x in the high 32 bits, y in the low 32 bits.
        long zeroBits = Float.floatToRawIntBits(0.0f);
        float f = baseline;
        // The line starts at x 0 on the baseline.
        packed = (Float.floatToRawIntBits(f) & 0xFFFFFFFFL) | zeroBits << 32;
        // The width is the high 32 bits of the packed size, so the line ends at (width, baseline).
        long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        long j = (Float.floatToRawIntBits(f) & 0xFFFFFFFFL) | widthBits << 32;
        long j2 = color;
        DrawScope.drawLineDefault(drawScope, j2, packed, j, 0.0f, 504);
        AndroidShapePath shape2 = (AndroidShapePath) shape;
        // Reset clears the previous call's outline, because the same ShapePath instance is reused.
        shape2.reset();
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float f2 = offsetX;
        float f3 = gap;
        // Example with width 300, offsetX 20, baseline 50, gap 4 and size 10, so halfGap is 5. The
        // path goes (280,41), (300,50), (280,59), (280,45), then closes back to (280,41).
        halfGap = size / 2.0f;
        Path path = shape2.internalPath;
        path.moveTo(intBitsToFloat - f2, (f - f3) - halfGap);
        shape2.lineTo(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), f);
        // lowerY is also used to place the label text below the scale.
        float lowerY = f + f3;
        shape2.lineTo(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - f2, lowerY + halfGap);
        shape2.lineTo(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - f2, f - halfGap);
        path.close();
        DrawScope.drawPathDefault(drawScope, shape2, j2, 0.0f, null, null, 60);
        ComposeBlock segmentProgress = progress;
        if (segmentProgress != null) {
            // The bar's span is the width minus offsetX, so its percentages leave out the marker
            // area.
            float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - f2;
            float f4 = ((float) segmentProgress.startPercent * intBitsToFloat2) / 100.0f;
            // Example with span 280, start 25 and length 50: f4 is 70 and f5 is 140 + 70 = 210.
            // The length is truncated to a whole number, but the start is not.
            float f5 = (int) (intBitsToFloat2 * (float) segmentProgress.lengthPercent / 100.0f) + f4;
            packed = (((long) Float.floatToRawIntBits(f4)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
            // The bar's top-left is (f4, 0) and its size is (f5 - f4, borderWidth). With the
            // numbers above, that is a rect 140 wide at x 70, at the top of the area rather than
            // on the baseline.
            j = (((long) Float.floatToRawIntBits(f5 - f4)) << 32) | (Float.floatToRawIntBits(borderWidth) & 0xFFFFFFFFL);
            DrawScope.drawRectDefault(drawScope, textColor, packed, j, 0.0f, null, 120);
        }
        // The canvas is fetched once and reused for every label.
        androidx.compose.ui.graphics.Canvas canvasHolder = drawScope.getDrawContext().getCanvas();
        for (ScaleLabel label : (List<ScaleLabel>) items) {
            float intBitsToFloat4 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float position = label.positionPercent;
            String str = label.text;
            // Tick x is a percentage of the full width, not of the shortened span. For example, 50
            // of 300 gives 150.
            float f7 = intBitsToFloat4 * position / 100.0f;
            Paint p = paint;
            float textWidth = p.measureText(str);
            // The tick runs textSize/2 above and below the baseline. For example, textSize 12 on
            // baseline 50 gives a tick from y 44 to 56.
            float halfTick = textSize / 2.0f;
            packed = (((long) Float.floatToRawIntBits(f7)) << 32)
                    | (Float.floatToRawIntBits(f - halfTick) & 0xFFFFFFFFL);
            long xBits = Float.floatToRawIntBits(f7);
            j = (Float.floatToRawIntBits(halfTick + f) & 0xFFFFFFFFL) | xBits << 32;
            DrawScope.drawLineDefault(drawScope, j2, packed, j, 0.0f, 504);
            Canvas emptyCanvas = AndroidCanvasDefaults.emptyCanvas;
            // Centres the text on the tick by subtracting half its measured width. The text
            // baseline is lowerY plus textOffset.
            x = f7 - textWidth / 2.0f;
            // The canvas holder must be an AndroidCanvas, or the cast throws.
            AndroidCanvas cw = (AndroidCanvas) canvasHolder;
            cw.getInternalCanvas().drawText(str, x, textOffset + lowerY, p);
        }
        return Unit.INSTANCE;
    }
}
