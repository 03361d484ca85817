/*
 * Drives an android.widget.Magnifier from packed coordinates: each long carries two floats, with
 * the high 32 bits holding x or width and the low 32 bits holding y or height. A NaN zoom leaves
 * the current zoom unchanged, and a size whose two halves are both NaN shows the magnifier at its
 * default size.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierImpl extends MagnifierBase {

    public MagnifierImpl(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void show(float zoom, long sourceCenter, long magnifierSize) {
        if (!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }

        Magnifier magnifier = this.magnifier;
        // Both halves NaN means no explicit magnifier position was given
        if ((magnifierSize & 0x7fffffff7fffffffL) != 0x7fc000007fc00000L) {
            // For example, a sourceCenter whose high word holds the bits of 10f and whose low word
            // holds 20f shows at x 10, y 20.
            float sourceX = Float.intBitsToFloat((int) (sourceCenter >> 32));
            float sourceY = Float.intBitsToFloat((int) (sourceCenter & 0xFFFFFFFF));
            float magnifierWidth = Float.intBitsToFloat((int) (magnifierSize >> 32));
            float magnifierHeight = Float.intBitsToFloat((int) (magnifierSize & 0xFFFFFFFF));
            magnifier.show(sourceX, sourceY, magnifierWidth, magnifierHeight);
        } else {
            float sourceX = Float.intBitsToFloat((int) (sourceCenter >> 32));
            float sourceY = Float.intBitsToFloat((int) (sourceCenter & 0xFFFFFFFF));
            magnifier.show(sourceX, sourceY);
        }
    }
}
