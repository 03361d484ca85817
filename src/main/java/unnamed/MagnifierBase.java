package unnamed;

import android.widget.Magnifier;

/**
 * A platform magnifier shown at a source point, at a zoom and size the caller gives.
 */
public abstract class MagnifierBase {
    public final Magnifier magnifier;

    public MagnifierBase(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    /**
     * sourceCenter and magnifierSize pack two floats each (x in the high half, y in the low half).
     */
    public abstract void show(float zoom, long sourceCenter, long magnifierSize);
}
