package unnamed;

import androidx.media3.common.util.Util;

/**
 * The media code's shared utilities (media3's Util), as some of the copied media classes name
 * them; IoUtil is the same under other names. sdkInt and current are the platform API level.
 */
public final class AudioVersion {
    public static final int sdkInt = Util.SDK_INT;
    public static final int current = sdkInt;
    /** An empty byte array, shared. */
    public static final byte[] payload = Util.EMPTY_BYTE_ARRAY;

    private AudioVersion() {
    }

    /** numerator / denominator rounded up. */
    public static int divideCeil(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    /** The codecs of an RFC 6381 codecs string, split at commas (empty for null or blank). */
    public static String[] splitCodecs(String codecs) {
        return Util.splitCodecs(codecs);
    }
}
