/*
 * Describes a linear gradient by a color list, an optional stop list and start and end offsets,
 * and builds a Shader for a given size. Each offset is a packed long, with the x float bits in the
 * high 32 bits and the y float bits in the low 32. A coordinate of positive infinity stands for
 * the matching half of the size passed to b. The methods equals, hashCode and toString all use the
 * same four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class LinearGradientBrush extends dtc {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradientBrush(List list, ArrayList arrayList, long j, long j2) {
        this.colors = list;
        this.stops = arrayList;
        this.start = j;
        this.end = j2;
    }

    @Override
    public final Shader b(long j) {
        // Each infinite coordinate is replaced by the matching half of j, and finite values pass
        // through unchanged. Example: end (+inf, +inf) with j holding 200 and 100 becomes (200,
        // 100).
        int i = (int) (this.start >> 32);
        float intBitsToFloat = Float.intBitsToFloat(i);
        if (intBitsToFloat == Float.POSITIVE_INFINITY) {
            intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        }
        int i2 = (int) (this.start & 4294967295L);
        float intBitsToFloat2 = Float.intBitsToFloat(i2);
        if (intBitsToFloat2 == Float.POSITIVE_INFINITY) {
            intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        }
        int i3 = (int) (this.end >> 32);
        float intBitsToFloat3 = Float.intBitsToFloat(i3);
        if (intBitsToFloat3 == Float.POSITIVE_INFINITY) {
            intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32));
        }
        int i4 = (int) (this.end & 4294967295L);
        float intBitsToFloat4 = Float.intBitsToFloat(i4);
        if (intBitsToFloat4 == Float.POSITIVE_INFINITY) {
            intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L));
        }
        // The four floats are packed again in the same layout, x in the high half and y in the low
        // half. Equality.a then builds the Shader from them together with colors and stops.
        return Equality.a((Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32), (Float.floatToRawIntBits(intBitsToFloat4) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat3) << 32), this.colors, this.stops);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LinearGradientBrush) {
            LinearGradientBrush linearGradientBrush = (LinearGradientBrush) obj;
            if (Intrinsics.areEqual(this.colors, linearGradientBrush.colors) && Intrinsics.areEqual(this.stops, linearGradientBrush.stops) && jla.b(this.start, linearGradientBrush.start) && jla.b(this.end, linearGradientBrush.end)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The stops list may be null and then hashes as 0, but colors must not be null.
        int m = (this.colors.hashCode() * 31) + (this.stops != null ? this.stops.hashCode() : 0);
        return CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(m * 31, 31, this.start), 31, this.end) + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        // An offset is only printed when both of its packed coordinates are finite.
        String str;
        long j = this.start;
        // The mask keeps each half's exponent bits. XOR makes a half zero only when its exponent
        // is all ones, which means infinity or NaN. Subtracting 0x100000001 sets a half's top bit
        // only when that half was zero. So the test passes only when neither coordinate is
        // infinite or NaN.
        if (((((j & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 4294967297L) & 0x8000000080000000L) == 0L) {
            str = "start=" + jla.h(j) + ", ";
        } else {
            str = "";
        }
        long j2 = this.end;
        String str4 = ((((j2 & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 4294967297L) & 0x8000000080000000L) == 0L ? "end=" + jla.h(j2) + ", " : "";
        // Example: an infinite end gives "LinearGradient(colors=..., stops=..., start=...,
        // tileMode=Clamp)", with no end entry.
        return "LinearGradient(colors=" + this.colors + ", stops=" + this.stops + ", " + str + str4 + "tileMode=Clamp)";
    }
}
