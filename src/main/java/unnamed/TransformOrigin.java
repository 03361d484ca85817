/*
 * Wraps one long that packs a transform origin; equality, hashing and text all come from that
 * long, and static helpers do the same for a raw long.
 */
package unnamed;

public final class TransformOrigin {
    public static final int STABILITY;
    public static final long Center;
    public final long packedValue;

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    /**
     * Two packed origins are equal only when every bit matches.
     */
    public static boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    public static String packedToString(long j) {
        return "TransformOrigin(packedValue=" + j + ')';
    }

    /**
     * Returns false for null and for any other type.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof TransformOrigin) {
            return this.packedValue == ((TransformOrigin) obj).packedValue;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        long j = this.packedValue;
        return packedToString(j);
    }

    static {
        STABILITY = 0;
        // The pair (0.5, 0.5) packed by TransformOriginKt.TransformOrigin.
        Center = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0.5f);
    }
}
