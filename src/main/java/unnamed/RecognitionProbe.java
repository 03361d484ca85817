package unnamed;

/**
 * Scales a source size into a destination size. Both sizes and the result pack two floats: width
 * in the high 32 bits, height (or the vertical factor) in the low 32 bits.
 */
public interface RecognitionProbe {
    long computeScaleBits(long src, long dst);
}
