/*
 * Immutable description of video color: space, range and transfer codes plus optional HDR static
 * info bytes, with value equality and a hash computed once and cached.
 */
package unnamed;

import java.util.Arrays;

public final class ColorInfo implements Config {
    public int hashCodeCache;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class clazz = o.getClass();
            if (ColorInfo.class == clazz) {
                ColorInfo other = (ColorInfo) o;
                // HDR bytes are compared by content, and two null arrays count as equal.
                if (colorSpace == other.colorSpace && colorRange == other.colorRange
                        && this.colorTransfer == other.colorTransfer
                        && Arrays.equals(hdrStaticInfo, other.hdrStaticInfo)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int cached = this.hashCodeCache;
        // Zero marks the cache as empty, so a hash that really comes out as zero is recomputed on
        // each call, which costs time but not correctness.
        if (cached == 0) {
            // Example with space 1, range 2, transfer 3: (528*31+2)*31+3 = 507473, times 31 gives
            // 15731663, and the array hash is added to that.
            int result = (((colorSpace + 527) * 31 + colorRange) * 31 + colorTransfer) * 31;
            return this.hashCodeCache = Arrays.hashCode(hdrStaticInfo) + result;
        }
        return cached;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ColorInfo(").append(colorSpace).append(", ").append(colorRange).append(", ").append(colorTransfer).append(", ")
                .append(hdrStaticInfo != null).append(")").toString();
    }
}
