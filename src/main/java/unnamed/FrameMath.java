package unnamed;

/**
 * Audio frame size arithmetic.
 */
public final class FrameMath {
    private FrameMath() {
    }

    /**
     * The size in bytes of an MPEG audio frame: coefficient times bitrate over the sample rate,
     * plus the padding byte count.
     */
    public static int p(int coefficient, int bitrate, int sampleRate, int padding) {
        return (coefficient * bitrate) / sampleRate + padding;
    }
}
