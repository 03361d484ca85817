package unnamed;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Media helpers over CssStream buffers.
 */
public final class MediaUtil {
    /** The device's API level (media3's Util.SDK_INT). */
    public static final int sdkInt = androidx.media3.common.util.Util.SDK_INT;

    private MediaUtil() {
    }

    /** value * multiplier / divisor without overflow, rounded as asked (media3's Util.scaleLargeValue). */
    public static long scaleLargeValue(long value, long multiplier, long divisor, java.math.RoundingMode roundingMode) {
        return androidx.media3.common.util.Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    /**
     * Inflates the bytes left in input into output, growing output's array as needed. Returns
     * false, with output's limit unchanged, when input is empty or is not a complete zlib stream.
     * The inflater is reset afterwards so it can be reused.
     */
    public static boolean inflate(CssStream input, CssStream output, Inflater inflater) {
        if (input.bytesLeft() <= 0) {
            return false;
        }
        if (output.data.length < input.bytesLeft()) {
            output.data = Arrays.copyOf(output.data, input.bytesLeft() * 2);
        }
        if (inflater == null) {
            inflater = new Inflater();
        }
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int outputSize = 0;
            while (true) {
                outputSize += inflater.inflate(output.data, outputSize, output.data.length - outputSize);
                if (inflater.finished()) {
                    output.setLimit(outputSize);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (outputSize == output.data.length) {
                    output.data = Arrays.copyOf(output.data, output.data.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
