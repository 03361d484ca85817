/*
 * Key made of a drawable, a flipped flag and a size code. Two keys are equal when their drawables
 * are equal and both other fields match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

public final class DrawableKey extends BaseKey {

    public final Drawable drawable;
    public final boolean flipped;
    public final int sizeCode;

    public DrawableKey(Drawable drawable, boolean flipped, int sizeCode) {
        this.drawable = drawable;
        this.flipped = flipped;
        this.sizeCode = sizeCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DrawableKey other)) return false;
        Drawable child = other.drawable;
        // Intrinsics.areEqual accepts two null drawables as equal, but hashCode calls
        // drawable.hashCode(), so a key must hold a non-null drawable.
        return Intrinsics.areEqual(drawable, child) &&
                flipped == other.flipped &&
                sizeCode == other.sizeCode;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.combine(drawable.hashCode() * 31, 31, flipped);
        return Analytics.hash(sizeCode) + hash;
    }
}
