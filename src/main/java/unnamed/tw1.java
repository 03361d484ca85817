/*
 * Exposes a CircularRevealView's RevealInfo as an android.util.Property named "circularReveal", so
 * code that works with a Property can read and write it.
 */
package unnamed;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import android.util.Property;

public final class tw1 extends Property {
    /**
     * Shared instance whose value type is RevealInfo.
     */
    public static final tw1 a = new tw1(RevealInfo.class, "circularReveal");

    @Override
    public final Object get(Object object) {
        // Both accessors cast the target to CircularRevealView, so any other object throws
        // ClassCastException.
        return ((CircularRevealView) object).getRevealInfo();
    }

    @Override
    public final void set(Object object, Object value) {
        ((CircularRevealView) object).setRevealInfo((RevealInfo) value);
    }

    public tw1(Class cls, String name) {
        super(cls, name);
    }
}
