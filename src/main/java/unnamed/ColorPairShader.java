/*
 * Shader factory that paints a two-color gradient from startColor to endColor, sized at draw time
 * from the packed size passed to b.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.graphics.Shader;

public final class ColorPairShader extends dtc {
    public final long endColor;
    
    public final long startColor;

    public ColorPairShader(long startColor, long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    // Horizontal gradient from the origin to (width, 0) of the given packed size.
    @Override
    public final Shader b(long size) {
        // The width is the float in the high 32 bits of size, repacked with 0f in the low bits, so
        // a 100 by 40 size ends the gradient at (100, 0).
        return Equality.createGradient(0L, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), CollectionsKt.listOf(new Object[]{ComposeValueCalls.boxColor(this.startColor), ComposeValueCalls.boxColor(this.endColor)}), null);
    }
}
