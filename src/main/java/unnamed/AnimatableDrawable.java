package unnamed;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * An animated drawable that reports when each run of its animation starts and ends (the
 * vector-drawable library's Animatable2Compat under the name the mt OCR bars use).
 */
public interface AnimatableDrawable extends Animatable2Compat {

    /**
     * The start/end callback the OCR bottom bar registers on its realtime capture drawable.
     */
    abstract class RealtimeDrawableCallback extends Animatable2Compat.AnimationCallback {
    }
}
