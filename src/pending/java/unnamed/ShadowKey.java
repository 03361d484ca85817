/*
 * Mutable key holding a shape, a packed size, a layout direction, a density and an optional
 * shadow, with value equality, hashing and a readable toString over all five.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowKey
{

    /**
     * The fields are public and non-final; changing one after the key is stored in a hash-based
     * collection changes its hash, so it would no longer be found.
     */
    public ptc shape;
    public long size;
    public LayoutDirection layoutDirection;
    public float density;
    public ftc shadow;

    @Override
    public final boolean equals(Object obj)
    {
        while(this == obj) 
            return true;
        if(!(obj instanceof ShadowKey))
            return false;
        obj = (ShadowKey)obj;
        // Size is compared through PackedSize.areEqual on the packed long. Density uses
        // Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(shape, ((ShadowKey) (obj)).shape) && PackedSize.areEqual(size, ((ShadowKey) (obj)).size) && layoutDirection == ((ShadowKey) (obj)).layoutDirection && Float.compare(density, ((ShadowKey) (obj)).density) == 0 && Intrinsics.areEqual(shadow, ((ShadowKey) (obj)).shadow);
    }

    @Override
    public final int hashCode()
    {
        int i = CommonHelpers.combineLongHash(shape.hashCode() * 31, 31, size);
        int j = layoutDirection.hashCode();
        i = Sizes.combineFloatHash((i + j) * 31, density, 31);
        ftc shadow1 = shadow;
        // A null shadow contributes 0, while shape and layoutDirection are dereferenced directly,
        // so both must be non-null.
        if(shadow1 == null)
            j = 0;
        else
            j = shadow1.hashCode();
        return i + j;
    }

    @Override
    public final String toString()
    {
        // Size is printed through PackedSize.sizeToString rather than as the raw packed long.
        return (new StringBuilder("ShadowKey(shape=")).append(shape).append(", size=").append(PackedSize.sizeToString(size)).append(", layoutDirection=").append(layoutDirection).append(", density=").append(density).append(", shadow=").append(shadow).append(')').toString();
    }

    public ShadowKey(ptc shape1, long l, LayoutDirection layoutdirection, float f, ftc shadow1)
    {
        shape = shape1;
        size = l;
        layoutDirection = layoutdirection;
        density = f;
        shadow = shadow1;
    }
}
