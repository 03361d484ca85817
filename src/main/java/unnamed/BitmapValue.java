/*
 * Holds a Bitmap together with an extras map and gives them value semantics. equals compares the
 * bitmaps with Bitmap.equals and the maps with Intrinsics.areEqual, and hashCode mixes both fields
 * in the same way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapValue {
    public final Bitmap bitmap;
    public final Map extras;

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapValue)) {
            return false;
        }
        BitmapValue bitmapValue = (BitmapValue) obj;
        if (!this.bitmap.equals(bitmapValue.bitmap) || !Intrinsics.areEqual(this.extras, bitmapValue.extras)) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * bitmap hash + extras hash, over the same fields equals checks; both
        // fields must be non-null here.
        return (this.bitmap.hashCode() * 31) + this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("Value(bitmap=").append(this.bitmap).append(", extras="), this.extras, ')');
    }

    public BitmapValue(Bitmap bitmap, Map map) {
        this.bitmap = bitmap;
        this.extras = map;
    }
}
